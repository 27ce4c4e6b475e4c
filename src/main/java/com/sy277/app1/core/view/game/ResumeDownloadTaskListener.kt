/*
 * Turns download progress callbacks into the download button's label and the progress bar's
 * visibility and values on a game detail screen. Each progress call is posted to the activity's UI
 * thread and switches on the status code: failed, paused and pending hide the bar and set a fixed
 * label. Running shows the bar and a two-decimal percentage, and successful picks between a launch
 * label and an install label depending on whether the package is installed. The fragment, the view
 * binding and the DownloadInfo are supplied once at construction and shared across all calls.
 */
package com.sy277.app1.core.view.game

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.sy277.app.R
import com.sy277.app.databinding.FragmentGameDetailInfoNewBinding
import com.sy277.app.download.DownloadInfo
import com.sy277.app.download.DownloadListener

class ResumeDownloadTaskListener(
    private val fragment:NewGameDetailInfoFragment,
    private val binding:FragmentGameDetailInfoNewBinding,
    private val downloadInfo:DownloadInfo
):DownloadListener(){
    @SuppressLint(value = ["SetTextI18n"])
    override fun progress(status: Int, curr: Int, total: Int) {
        // Posting to runOnUiThread lets progress be called from a download thread without touching
        // views off the main thread.
        fragment._mActivity.runOnUiThread {
            // status is the state code, and each code sets its own button text and bar visibility.
            when(status){
                DownloadListener.STATUS_FAILED->{
                    binding.downloadProgress.visibility=View.GONE
                    binding.tvDownload.text=fragment.getS(R.string.lijixiazai)
                }
                
                DownloadListener.STATUS_PAUSED->{
                    binding.tvDownload.text =
                        fragment.getS(R.string.jixuxiazai)
                    binding.downloadProgress.visibility = View.GONE
                }
                
                DownloadListener.STATUS_RUNNING->{
                    binding.downloadProgress.visibility = View.VISIBLE
                    //按万分比计算进度，插入小数点后显示两位小数
                    val permyriad: String = (curr * 10000L / (total)).toString()
                    val percentText: String
                    // The digit count picks where the decimal point goes: 1 gives 0.01, 30 gives
                    // 0.30, 567 gives 5.67 and 2468 gives 24.68, while 10000 or more has five or
                    // more digits and shows 100.
                    percentText = when (permyriad.length) {
                        1 -> {
                            "0.0$permyriad"
                        }
                        
                        2 -> {
                            "0.$permyriad"
                        }
                        
                        3 -> {
                            StringBuffer(permyriad)
                                .insert(1, ".").toString()
                        }
                        
                        4 -> {
                            StringBuffer(permyriad)
                                .insert(2, ".").toString()
                        }
                        
                        else -> {
                            "100"
                        }
                    }
                    
                    binding.tvDownload.text =
                        fragment.getS(R.string.yixiazai) + percentText + "%"
                    // The bar is given raw byte counts, so it does not depend on the rounded text
                    // percentage.
                    binding.downloadProgress.max = total
                    binding.downloadProgress.progress = curr
                }
                
                DownloadListener.STATUS_PENDING->{
                    binding.downloadProgress.visibility=View.GONE
                    binding.tvDownload.text = fragment.getS(R.string.dengdaixiazai)
                }
                
                
                // A successful download hides the bar whatever the install state; only the label
                // differs.
                DownloadListener.STATUS_SUCCESSFUL->{
                    binding.downloadProgress.visibility = View.GONE
                    // The label depends on whether downloadInfo.packageName is installed.
                    if (AppUtils.isAppInstalled(downloadInfo.packageName)) {
                        binding.tvDownload.setText(R.string.kaishiyouxi)
                    } else {
                        binding.tvDownload.text =
                            fragment.getS(R.string.anzhuangyouxi)
                    }
                }
                
                
            }
        }
    }
}
