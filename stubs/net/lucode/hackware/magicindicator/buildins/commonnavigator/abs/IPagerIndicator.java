package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

/** Stand-in for MagicIndicator (not served), written from SkinActivity's calls: the mark under the selected title. */
public interface IPagerIndicator {
    void onTitleSelected(View title);
}
