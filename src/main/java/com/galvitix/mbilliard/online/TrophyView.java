/*
 * Shows one trophy as an image chosen from two maps keyed by ScoreRecord: the normal drawable when
 * count is above zero and the variant ending in "a" otherwise. On each draw it may also overlay a
 * rounded green badge holding the count in the lower-right corner. The badge appears only when
 * count is above zero and the type is neither FIRST_GAME nor TOP_TEN_SOCIETY. The three paints are
 * configured once in the constructor and reused in every onDraw.
 */
package com.galvitix.mbilliard.online;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.galvitix.mbilliard.R;

import java.util.HashMap;
import java.util.Map;

import app.billiard.ScoreRecord;

/**
 * TrophyView is a trophy visualization scheme within ScoresActivity
 * scores screen.
 */
public class TrophyView extends ImageView {

    // Characteristics
    private Map images = new HashMap();
    /**
     * Both maps are raw and hold drawable resource ids as Integer values, which is why lookups
     * cast to Integer.
     */
    private Map alternateImages = new HashMap();
    /**
     * The defaults for type and count are always overwritten by the constructor.
     */
    private ScoreRecord trophyType = ScoreRecord.FIRST_GAME;
    private int count = 0;

    // Display Parameters
    private Paint strokePaint = new Paint();
    private Paint textPaint = new Paint();
    private Paint fillPaint = new Paint();

    /**
     * A type absent from the maps would make get return null, and the unboxing cast below would
     * then throw.
     */
    public TrophyView(Context context, ScoreRecord type, int count) {
        super(context);

        // Setup Drawings
        this.trophyType = type;
        this.count = count;
        images.put(ScoreRecord.FIRST_GAME, R.drawable.trophyfirst);
        images.put(ScoreRecord.WINNER_OF_THE_WEEK, R.drawable.trophyweek);
        images.put(ScoreRecord.TOP_TEN_SOCIETY, R.drawable.trophytop10);
        images.put(ScoreRecord.ALL_TIME_WINNER, R.drawable.trophymaster);
        images.put(ScoreRecord.NEXT_LEVEL, R.drawable.trophymilestone);
        images.put(ScoreRecord.DOMINATION, R.drawable.trophydomination);

        alternateImages.put(ScoreRecord.FIRST_GAME, R.drawable.trophyfirsta);
        alternateImages.put(ScoreRecord.WINNER_OF_THE_WEEK, R.drawable.trophyweeka);
        alternateImages.put(ScoreRecord.TOP_TEN_SOCIETY, R.drawable.trophytop10a);
        alternateImages.put(ScoreRecord.ALL_TIME_WINNER, R.drawable.trophymastera);
        alternateImages.put(ScoreRecord.NEXT_LEVEL, R.drawable.trophymilestonea);
        alternateImages.put(ScoreRecord.DOMINATION, R.drawable.trophydominationa);

        // A count of zero or below selects the alternate image.
        if (count > 0)
            this.setImageResource((Integer) images.get(type));
        else
            this.setImageResource((Integer) alternateImages.get(type));

        // Initialize Paint Params
        strokePaint.setColor(Color.WHITE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Width is in pixels; the badge outline is drawn two pixels thick.
        strokePaint.setStrokeWidth(2);

        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        // The STROKE style means the count digits are drawn as outlines at 10 px rather than
        // filled.
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(10);

        // The badge background colour comes from the MildGreen colour resource.
        fillPaint.setColor(context.getResources().getColor(R.color.MildGreen));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The badge is recomputed on every draw from the current view size, so it follows layout
        // changes.
        if (count > 0 && trophyType != ScoreRecord.FIRST_GAME
                && trophyType != ScoreRecord.TOP_TEN_SOCIETY) {
            // Draw Outer Border
            String text = "" + count;
            // The width is the text width measured with strokePaint plus 10, with a minimum of 16.
            // For example, a text measuring 6 gives 16, and "125" measuring 20 gives 30.
            float calcWidth = Math.max(strokePaint.measureText(text) + 10, 16);
            // The height is the absolute ascent plus 4, also with a minimum of 16.
            float calcHeight = Math.max(Math.abs(strokePaint.ascent()) + 4, 16);
            // The badge sits 5 pixels in from the right and bottom edges, since x2 works out to
            // getWidth() - 5 and y2 to getHeight() - 5.
            float x1 = this.getWidth() - calcWidth - 5;
            float y1 = this.getHeight() - calcHeight - 5;
            float x2 = x1 + calcWidth;
            float y2 = y1 + calcHeight;
            RectF rect = new RectF(x1, y1, x2, y2);

            // Draw Box Itself
            canvas.drawRoundRect(rect, 5, 5, fillPaint);
            // The fill is drawn before the stroke so the white border stays on top. The text is
            // then centred horizontally and its baseline is raised by half the spare height. For
            // example, a height of 16 with ascent 9 places the baseline 3.5 above the bottom.
            canvas.drawRoundRect(rect, 5, 5, strokePaint);

            // Draw Text
            canvas.drawText(text,
                    rect.left + (calcWidth - this.textPaint.measureText(text)) / 2,
                    rect.bottom - ((calcHeight - Math.abs(this.textPaint.ascent())) / 2),
                    textPaint);
        }
    }

}
