/*
 * Turns touches on the pool table into game actions, chosen by the game's TableMode and a gesture
 * state kept on the ui. ACTION_DOWN records the start point and picks what the gesture controls,
 * ACTION_MOVE applies it (turning the cue, moving the power knob or dragging the cue ball), and
 * ACTION_UP may fire a shot and resets the controls. The position fields carry data between events
 * of one gesture.
 */
package app.billiard;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.galvitix.mbilliard.AbstractPoolGameUI;

public class TableTouchListener2 implements View.OnTouchListener{
    final AbstractPoolGameUI ui;


    public TableTouchListener2(
            AbstractPoolGameUI ui){
        this.ui=ui;
        downX=0;
        downY=0;
        lastX=0;
        lastY=0;
        ballStartX=0;
        ballStartY=0;
    }

    /**
     * Finger position at ACTION_DOWN; cue ball drags measure from here.
     */
    private float downX;
    private float downY;
    /**
     * Finger position at the previous event; cue turns use the change since then.
     */
    private float lastX;
    private float lastY;
    /**
     * Cue ball table position at ACTION_DOWN in MOVE_WHITE, the base of the drag.
     */
    private float ballStartX;
    private float ballStartY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try{
            if (event.getAction() == MotionEvent.ACTION_DOWN){
                downX=event.getX();
                downY=event.getY();
                lastX=event.getX();
                lastY=event.getY();
                // Clears any previous gesture; outside AIMING it stays none, so the move and up
                // branches that test ui.state do nothing.
                ui.state=ui.STATE_NONE;
                if(ui.getGame().state==TableMode.AIMING){
                    // Hit tests run in order, so overlapping zones go to rotate-left, then
                    // rotate-right, then the knob; each zone is a circle of twice the control's
                    // radius, or twice the top margin for the knob.
                    double dRotateLeft=Math.sqrt(Math.pow(event.getX()-ui.getRotateLeftX(), 2)+
                            Math.pow(event.getY()-ui.getSliderCenterY(),2));
                    double dRotateRight=Math.sqrt(Math.pow(event.getX()-ui.getRotateRightX(),2)+
                           Math.pow(event.getY()-ui.getSliderCenterY(),2));
                    double dKnob=Math.sqrt(
                            Math.pow(event.getX()-ui.getSliderKnobPosX(),2)+
                                    Math.pow(event.getY()-ui.getSliderCenterY(),2));

                    if(dRotateLeft<ui.getRotateLeftRadius()*2){
                        ui.rotateLeftHeld=true;
                        ui.state=ui.STATE_ROTATE_LEFT;
                    }
                    else if(dRotateRight<ui.getRotateRightRadius()*2){
                        ui.rotateRightHeld=true;
                        ui.state=ui.STATE_ROTATE_RIGHT;
                    }
                    else if(dKnob<ui.getTopMargin()*2){
                        ui.state=ui.STATE_POWER_KNOB;
                    }
                    else{
                        // Anything else is a table drag that turns the cue; points are measured
                        // from the cue ball on screen, the tableRect offset plus position times
                        // scale.
                        ui.state = ui.STATE_TABLE_DRAG;
                        double x = event.getX() - ui.tableRect.left - ui.getGame().cueBall.position.x*ui.scale;
                        double y = event.getY() - ui.tableRect.top - ui.getGame().cueBall.position.y*ui.scale;
                        Vector2 vec1 = new Vector2(x,y);

                        x=event.getX()-ui.tableRect.left - ui.getGame().cueBall.position.x*ui.scale;
                        y=event.getY()-ui.tableRect.top - ui.getGame().cueBall.position.y*ui.scale;

                        Vector2 vec2=new Vector2(x,y);
                        double angle=MathUtils.toDegrees(vec2.dot(vec1));
                        System.out.println("angle: " +angle);
                        ui.isLocked = angle < 90;

                    }
                }else if(ui.getGame().state==TableMode.MOVE_WHITE){
                    // The done button's hit area is widened by 10 pixels per side; a tap there
                    // confirms placement, anywhere else starts a cue ball drag.
                    float l = ui.getDoneRect().left - 10;
                    float t = ui.getDoneRect().top - 10;
                    float r = ui.getDoneRect().right + 10;
                    float b = ui.getDoneRect().bottom + 10;
                    RectF doneHitRect = new RectF(l, t, r, b);
                    if(doneHitRect.contains(event.getX(),event.getY())){
                        ui.getGame().onWhitePlaced();
                    }
                    else{
                        ui.getGame();
                        ballStartX= (float) GameWorld.cueBall.position.x;
                        ui.getGame();
                        ballStartY= (float) GameWorld.cueBall.position.y;

                    }



                }
                // Returning false leaves the event unconsumed, so the view's own onTouchEvent
                // still runs.
                return false;
            }
            else if (event.getAction() == MotionEvent.ACTION_UP){
                // Releasing stops both rotate buttons and the step counter whatever the gesture
                // was.
                ui.rotateRightHeld = false;
                ui.rotateLeftHeld = false;
                if (ui.getGame() != null){
                    ui.getGame().rotationSteps = 0;
                }

                if (ui.getGame().state==TableMode.AIMING&&ui.state==ui.STATE_POWER_KNOB){
                    // A shot fires only if power exceeds the cue ball's radius; strike gets the
                    // opposite of the cue's direction, scaled by power.
                    if (ui.getGame().cue.power > ui.getGame().cueBall.radius){

                        double force = ui.getGame().cue.power;
                        ui.getGame().cueBall.direction = ui.getGame().cue.direction.negate();
                        ui.getGame().strike(ui.getGame().cueBall.direction.x*force,ui.getGame().cueBall.direction.y*force,false);

                    }
                    // Knob and power reset whether or not a shot fired.
                    ui.setSliderKnobPosX(ui.getSliderKnobRestX());
                    ui.getGame().cue.power = 0;
                }
                ui.state=ui.STATE_NONE;
                return false;
            }
            else if (event.getAction() == MotionEvent.ACTION_MOVE){
                // Holding the holder's lock keeps these updates from interleaving with other code
                // locked on the same object.
                synchronized (ui.getHolder()){

                    if(ui.getGame().state==TableMode.AIMING&&ui.state==ui.STATE_TABLE_DRAG) {


                        // Both coordinates must have changed; the cue then turns by the difference
                        // between the atan2 angles of the current and previous points around the
                        // cue ball.
                        if (lastX != event.getX() && lastY != event.getY()) {

                            double x = event.getX() - ui.tableRect.left - ui.getGame().cueBall.position.x * ui.scale;
                            double y = event.getY() - ui.tableRect.top - ui.getGame().cueBall.position.y * ui.scale;

                            Vector2 vec2 = new Vector2(x, y);

                            x = lastX - ui.tableRect.left - ui.getGame().cueBall.position.x * ui.scale;
                            y = lastY - ui.tableRect.top - ui.getGame().cueBall.position.y * ui.scale;

                            Vector2 vec1 = new Vector2(x, y);

                            double previousAngle = Math.atan2(vec1.y, vec1.x);

                            double currentAngle = Math.atan2(vec2.y, vec2.x);

                            double angle = currentAngle - previousAngle;

                            ui.getGame().rotateCue(angle);
                        }
                        ui.getGame().updateGhostBall();
                        ui.getGame().onCueRotated();

                    }
                    else if(ui.getGame().state==TableMode.AIMING&&ui.state==ui.STATE_POWER_KNOB){
                        // Clamps the knob between getSliderKnobRestX() and getSliderKnobFullX().
                        ui.setSliderKnobPosX(Math.max(event.getX(),ui.getSliderKnobRestX()));
                        ui.setSliderKnobPosX(Math.min(ui.getSliderKnobPosX(),ui.getSliderKnobFullX()));
                        // Power grows with the square of the knob's travel fraction, from 0 at
                        // rest to 100 at full; halfway gives (10*0.5)^2 = 25.
                        double d=ui.getSliderKnobPosX()-ui.getSliderKnobRestX();
                        double w=ui.getSliderKnobFullX()-ui.getSliderKnobRestX();
                        ui.getGame().cue.power=Math.pow(10*d/w,2);
                        ui.getGame().onCueRotated();
                    }
                    else if(ui.getGame().state==TableMode.MOVE_WHITE){
                        // Finger travel in pixels divided by scale gives table units; e.g. 30 px
                        // at scale 1.5 moves the ball 20 units from its start.
                        double x=ballStartX+((event.getX()-downX)/ui.scale);
                        double y=ballStartY+((event.getY()-downY)/ui.scale);
                        ui.getGame().setCueBallPosition(x,y);
                    }

                }
                lastX=event.getX();
                lastY=event.getY();
            }
        }catch(Exception e){

        }
        return false;
    }
}
