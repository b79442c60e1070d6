package app.billiard;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.galvitix.mbilliard.AbstractPoolGameUI;

/**
 * Routes table touches to the UI and game state: taps pick a control on ACTION_DOWN, and later
 * moves act on the control chosen there.
 */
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

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private float ballStartX;
    private float ballStartY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try{
            // ACTION_DOWN records the touch origin and chooses what later moves do by setting
            // ui.state; it always returns false.
            if (event.getAction() == MotionEvent.ACTION_DOWN){
                downX=event.getX();
                downY=event.getY();
                lastX=event.getX();
                lastY=event.getY();
                ui.state=ui.STATE_NONE;
                if(ui.getGame().state==TableMode.AIMING){
                    double dSpin=Math.sqrt(Math.pow(event.getX()-ui.getLeftSpinX(), 2)+
                            Math.pow(event.getY()-ui.getSliderCenterY(),2));
                    double dSpinH=Math.sqrt(Math.pow(event.getX()-ui.getRightSpinX(),2)+
                           Math.pow(event.getY()-ui.getSliderCenterY(),2));
                    double dHandle=Math.sqrt(
                            Math.pow(event.getX()-ui.getSliderKnobPosX(),2)+
                                    Math.pow(event.getY()-ui.getSliderCenterY(),2));

                    // The three hit tests run in order, so when controls overlap the first match
                    // wins and the rest are skipped.
                    if(dSpin<ui.getSpinHandleWidth()*2){
                        ui.isGameOver=true;
                        ui.state=ui.STATE_AIMING;
                    }
                    else if(dSpinH<ui.getSpinHandleSize()*2){
                        ui.isDragging=true;
                        ui.state=ui.STATE_MOVE_WHITE;
                    }
                    else if(dHandle<ui.getTopMargin()*2){
                        ui.state=ui.STATE_DONE;
                    }
                    else{
                        ui.state = ui.STATE_HIDDEN;
                        // vec1 and vec2 are built from the same point, so their dot product is the
                        // squared distance from the cue ball.
                        double x = event.getX() - ui.tableRect.left - ui.getGame().cueBall.position.x*ui.scale;
                        double y = event.getY() - ui.tableRect.top - ui.getGame().cueBall.position.y*ui.scale;
                        Vector2 vec1 = new Vector2(x,y);

                        x=event.getX()-ui.tableRect.left - ui.getGame().cueBall.position.x*ui.scale;
                        y=event.getY()-ui.tableRect.top - ui.getGame().cueBall.position.y*ui.scale;

                        Vector2 vec2=new Vector2(x,y);
                        double angle=MathUtils.toDegrees(vec2.dot(vec1));
                        System.out.println("angle: " +angle);
                        // Because the dot product is never negative, isLocked is set only when the
                        // touch is close to the cue ball.
                        ui.isLocked = angle < 90;

                    }
                }else if(ui.getGame().state==TableMode.MOVE_WHITE){
                    // The done button gets a 10 pixel margin on each side to make it easier to
                    // hit.
                    float l = ui.getDoneRect().left - 10;
                    float t = ui.getDoneRect().top - 10;
                    float r = ui.getDoneRect().right + 10;
                    float b = ui.getDoneRect().bottom + 10;
                    RectF r2 = new RectF(l, t, r, b);
                    if(r2.contains(event.getX(),event.getY())){
                        ui.getGame().onWhitePlaced();
                    }
                    else{
                        ui.getGame();
                        // Stores the ball start in table units so that ACTION_MOVE can add the
                        // finger offset divided by scale.
                        ballStartX= (float) GameWorld.cueBall.position.x;
                        ui.getGame();
                        ballStartY= (float) GameWorld.cueBall.position.y;

                    }



                }
                return false;
            }
            else if (event.getAction() == MotionEvent.ACTION_UP){
                ui.isDragging = false;
                ui.isGameOver = false;
                // The null check guards only this line; the next line calls getGame() again
                // without one.
                if (ui.getGame() != null){
                    ui.getGame().rotationSteps = 0;
                }

                if (ui.getGame().state==TableMode.AIMING&&ui.state==ui.STATE_DONE){
                    // A shot fires only when the power is larger than the ball radius; weaker
                    // pulls just reset the slider.
                    if (ui.getGame().cue.power > ui.getGame().cueBall.radius){

                        double force = ui.getGame().cue.power;
                        ui.getGame().cueBall.direction = ui.getGame().cue.direction.negate();
                        ui.getGame().strike(ui.getGame().cueBall.direction.x*force,ui.getGame().cueBall.direction.y*force,false);

                    }
                    ui.setSliderKnobPosX(ui.getSliderKnobX());
                    ui.getGame().cue.power = 0;
                }
                ui.state=ui.STATE_NONE;
                return false;
            }
            else if (event.getAction() == MotionEvent.ACTION_MOVE){
                // Locks the surface holder so that cue and ball changes do not overlap a frame
                // being drawn.
                synchronized (ui.getHolder()){

                    if(ui.getGame().state==TableMode.AIMING&&ui.state==ui.STATE_HIDDEN) {


                        // Both coordinates must change, so a purely horizontal or vertical move
                        // does not rotate the cue.
                        if (lastX != event.getX() && lastY != event.getY()) {

                            double x = event.getX() - ui.tableRect.left - ui.getGame().cueBall.position.x * ui.scale;
                            double y = event.getY() - ui.tableRect.top - ui.getGame().cueBall.position.y * ui.scale;

                            Vector2 vec2 = new Vector2(x, y);

                            x = lastX - ui.tableRect.left - ui.getGame().cueBall.position.x * ui.scale;
                            y = lastY - ui.tableRect.top - ui.getGame().cueBall.position.y * ui.scale;

                            Vector2 vec1 = new Vector2(x, y);

                            // The cue turns by the difference in bearing, in radians, of the
                            // previous and current touch as seen from the cue ball.
                            double dot = Math.atan2(vec1.y, vec1.x);

                            double det = Math.atan2(vec2.y, vec2.x);

                            double angle = det - dot;

                            ui.getGame().rotateCue(angle);
                        }
                        ui.getGame().updateGhostBall();
                        ui.getGame().onCueRotated();

                    }
                    else if(ui.getGame().state==TableMode.AIMING&&ui.state==ui.STATE_DONE){
                        // Clamps the knob between getSliderKnobX() and getSliderKnobMinX().
                        ui.setSliderKnobPosX((float)Math.max(event.getX(),ui.getSliderKnobX()));
                        ui.setSliderKnobPosX((float)Math.min(ui.getSliderKnobPosX(),ui.getSliderKnobMinX()));
                        double d=ui.getSliderKnobPosX()-ui.getSliderKnobX();
                        double w=ui.getSliderKnobMinX()-ui.getSliderKnobX();
                        // Power grows with the square of the slider fraction, from 0 up to 100 at
                        // full travel, e.g. a half pull gives 25.
                        ui.getGame().cue.power=Math.pow(10*d/w,2);
                        ui.getGame().onCueRotated();
                    }
                    else if(ui.getGame().state==TableMode.MOVE_WHITE){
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
