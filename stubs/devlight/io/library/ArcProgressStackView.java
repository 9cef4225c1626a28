// Stand-in for the arc progress library: draws each model as a ring, its background arc in
// bgColor and a progress arc sweeping progress% of the circle in color.
package devlight.io.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ArcProgressStackView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<Model> models = new ArrayList<>();

    public ArcProgressStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List<Model> getModels() {
        return models;
    }

    public void setModels(List<Model> models) {
        this.models = models;
        invalidate();
    }

    /** Redraws with the models' current progress and colours; this stand-in does not animate. */
    public void animateProgress() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12;
        paint.setStrokeWidth(stroke);
        paint.setTextSize(stroke * 0.6f);
        // Models are nested rings, the first one outermost.
        for (int i = 0; i < models.size(); i++) {
            Model model = models.get(i);
            float inset = stroke / 2 + i * stroke * 1.5f;
            oval.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                    (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(model.getBgColor());
            canvas.drawArc(oval, 0, 360, false, paint);
            paint.setColor(model.getColor());
            canvas.drawArc(oval, 270, 360 * model.getProgress() / 100, false, paint);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawText(model.getTitle(), oval.centerX(), oval.top + paint.getTextSize() / 3, paint);
        }
    }

    public static class Model {
        private final String title;
        private float progress;
        private final int bgColor;
        private int color;

        public Model(String title, float progress, int bgColor, int color) {
            this.title = title;
            this.progress = progress;
            this.bgColor = bgColor;
            this.color = color;
        }

        /** Sets the progress in percent. */
        public void setProgress(float progress) {
            this.progress = progress;
        }

        /** Sets the progress colour. */
        public void setColor(int color) {
            this.color = color;
        }

        public String getTitle() {
            return title;
        }

        public float getProgress() {
            return progress;
        }

        public int getBgColor() {
            return bgColor;
        }

        public int getColor() {
            return color;
        }
    }
}
