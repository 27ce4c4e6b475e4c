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
    private val vo:DownloadInfo
):DownloadListener(){
    @SuppressLint(value = ["SetTextI18n"])
    override fun progress(URLKey: Int, curr: Int, total: Int) {
        // Views may only be touched on the UI thread, so every state change is posted there.
        fragment._mActivity.runOnUiThread {
            // URLKey is the state code, and each code sets its own button text and bar visibility.
            when(URLKey){
                16->{
                    binding.downloadProgress.visibility=View.GONE
                    binding.tvDownload.text=fragment.getS(R.string.lijixiazai)
                }
                
                4->{
                    binding.tvDownload.text =
                        fragment.getS(R.string.jixuxiazai)
                    binding.downloadProgress.visibility = View.GONE
                }
                
                2->{
                    binding.downloadProgress.visibility = View.VISIBLE
                    //按万分比计算进度，插入小数点后显示两位小数
                    val p: String = (curr * 10000L / (total)).toString()
                    val pf: String
                    // Lengths 1–4 get a decimal point, so "5" becomes "0.05" and "56" becomes
                    // "0.56". Five or more digits means complete and shows "100".
                    pf = when (p.length) {
                        1 -> {
                            "0.0$p"
                        }
                        
                        2 -> {
                            "0.$p"
                        }
                        
                        3 -> {
                            val p3 = StringBuffer(p)
                                .insert(1, ".").toString()
                            p3
                        }
                        
                        4 -> {
                            val p4 = StringBuffer(p)
                                .insert(2, ".").toString()
                            p4
                        }
                        
                        else -> {
                            "100"
                        }
                    }
                    
                    binding.tvDownload.text =
                        fragment.getS(R.string.yixiazai) + pf + "%"
                    // The bar takes raw counts with max = total, so it needs no scaling.
                    binding.downloadProgress.max = total
                    binding.downloadProgress.progress = curr
                }
                
                1->{
                    binding.downloadProgress.visibility=View.GONE
                    binding.tvDownload.text = fragment.getS(R.string.dengdaixiazai)
                }
                
                
                8->{
                    binding.downloadProgress.visibility = View.GONE
                    // The label depends on d_2.f for the package name.
                    if (AppUtils.isAppInstalled(vo.packageName)) {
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
