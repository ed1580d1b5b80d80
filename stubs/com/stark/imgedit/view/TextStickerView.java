// Stand-in for the image editor's text sticker.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TextStickerView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private boolean mShowHelpBox = true;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(48);
    }

    public void setText(String text) {
        mText = text;
        invalidate();
    }

    public void setTextColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        mShowHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = mPaint.measureText(mText), x = (getWidth() - w) / 2, y = getHeight() / 2f;
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawText(mText, x, y, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        if (mShowHelpBox) canvas.drawRect(x - 8, y - mPaint.getTextSize(), x + w + 8, y + 8, mPaint);
    }
}
