// Stand-in for the image editor's colour picker dialog.
package com.stark.imgedit.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import flc.ast.R;

public class ColorPicker extends Dialog implements SeekBar.OnSeekBarChangeListener {
    private final SeekBar[] mBars = new SeekBar[3];
    private final LinearLayout mSwatch;

    public ColorPicker(Activity activity, int r, int g, int b) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        mSwatch = root;
        int[] rgb = {r, g, b};
        for (int i = 0; i < 3; i++) {
            mBars[i] = new SeekBar(activity);
            mBars[i].setMax(255);
            mBars[i].setProgress(rgb[i]);
            mBars[i].setOnSeekBarChangeListener(this);
            root.addView(mBars[i]);
        }
        TextView ok = new TextView(activity);
        ok.setId(R.id.isOk);
        ok.setText(android.R.string.ok);
        root.addView(ok);
        setContentView(root);
        onProgressChanged(null, 0, false);
    }

    public int getColor() { return Color.rgb(mBars[0].getProgress(), mBars[1].getProgress(), mBars[2].getProgress()); }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        mSwatch.setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
