/*
 * Shows a centred text title that switches colour, size and boldness between the constructor's
 * normal and selected values as the navigator selects or deselects it.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/** Stand-in for MagicIndicator (not served), written from SkinActivity's calls: a text title with a normal and a selected colour and size, bold when selected if asked. */
public class SimplePagerTitleView extends TextView implements IPagerTitleView {
    private final int normalSize;
    private final int selectedSize;
    private final boolean selectedBold;
    private int normalColor;
    private int selectedColor;

    public SimplePagerTitleView(Context context, int normalSize, int selectedSize, boolean selectedBold) {
        super(context);
        this.normalSize = normalSize;
        this.selectedSize = selectedSize;
        this.selectedBold = selectedBold;
        setGravity(Gravity.CENTER);
        setTextSize(normalSize);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTextSize(selectedSize);
        setTypeface(selectedBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTextSize(normalSize);
        setTypeface(Typeface.DEFAULT);
    }
}
