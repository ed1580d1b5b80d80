// Stand-in for the stark crop frame.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CutView extends View {
    private final float[] mCut = new float[4];
    private final Paint mPaint = new Paint();

    public CutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        mCut[0] = mCut[1] = 0;
        mCut[2] = w;
        mCut[3] = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = Math.max(0, Math.min(getWidth(), e.getX())), y = Math.max(0, Math.min(getHeight(), e.getY()));
        mCut[x < (mCut[0] + mCut[2]) / 2 ? 0 : 2] = x;
        mCut[y < (mCut[1] + mCut[3]) / 2 ? 1 : 3] = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) { canvas.drawRect(mCut[0], mCut[1], mCut[2], mCut[3], mPaint); }

    public float[] getCutArr() { return mCut; }

    public int getRectWidth() { return getWidth(); }

    public int getRectHeight() { return getHeight(); }
}
