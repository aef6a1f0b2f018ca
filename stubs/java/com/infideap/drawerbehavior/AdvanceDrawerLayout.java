/*
 * Stand-in for the drawer-behavior library (com.infideap.drawerbehavior), which the registry does
 * not serve: the navigation drawer, without the library's animations.
 */
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class AdvanceDrawerLayout extends DrawerLayout {
    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
