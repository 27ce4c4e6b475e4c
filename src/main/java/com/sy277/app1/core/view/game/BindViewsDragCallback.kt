/*
 * Lets an AppBarLayout accept drag gestures in every case by returning true from canDrag.
 */
package com.sy277.app1.core.view.game

import com.google.android.material.appbar.AppBarLayout

class BindViewsDragCallback:AppBarLayout.Behavior.DragCallback(){
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return true
    }
}
