/*
 * A small state holder for a camera overlay: start/close and setVisible gate drawing, setTorch
 * picks the colour, and drawOverlay, called by the owner with its canvas, draws a centred square
 * outline.
 */
package preview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws the scan frame over the camera preview while the preview runs and is visible; the frame
 * turns yellow while the torch is on.
 */
public class PreviewRenderer {

    private final Paint paint = new Paint();

    private boolean running;

    private boolean visible = true;

    private boolean torch;

    public PreviewRenderer(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is 4 dp converted to pixels, e.g. 12 px on a density-3 screen.
        paint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public void start() {
        running = true;
    }

    public void close() {
        running = false;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setTorch(boolean on) {
        torch = on;
    }

    public void drawOverlay(Canvas canvas) {
        if (!running || !visible) {
            return;
        }
        paint.setColor(torch ? Color.YELLOW : Color.GREEN);
        // The side is two thirds of the shorter canvas edge; e.g. 1080x1920 gives side 720, left
        // (1080-720)/2 = 180 and top (1920-720)/2 = 600.
        int side = Math.min(canvas.getWidth(), canvas.getHeight()) * 2 / 3;
        int left = (canvas.getWidth() - side) / 2;
        int top = (canvas.getHeight() - side) / 2;
        canvas.drawRect(left, top, left + side, top + side, paint);
    }
}
