/*
 * A function value that takes an Int download state; its body runs no statements.
 */
package com.sy277.app1.core.view.game

val GameDownloadViewsCallback2=fun(state:Int){

}
