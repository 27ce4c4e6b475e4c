/*
 * Binds one gift-card row on a game detail page and sends its button taps to the owning
 * NewGameDetailInfoFragment, which it reads from the tag_fragment tag in initView. Binding sets
 * the name, the remaining stock and the description, and styles the action button in two passes:
 * stock first, then card type 2, which overrides the stock styling. Tapping the info text opens a
 * detail dialog, and tapping the button calls the fragment with the card id and whether card_type
 * is 4. Radii and stroke widths are dp values multiplied by the screen density.
 */
package com.sy277.app1.core.view.game.holder

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.sy277.app.R
import com.sy277.app.base.holder.AbsHolder
import com.sy277.app.base.holder.AbsItemHolder
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.util.display.DensityUtils
import com.sy277.app.core.util.display.DisplayUtils
import com.sy277.app.core.ui.dialog.CardDetailDialog
import com.sy277.app.databinding.ItemDetailCardNewBinding
import com.sy277.app1.core.view.game.NewGameDetailInfoFragment

class CardListHolder(context: Context?) : AbsItemHolder<GameInfoVo.CardlistBean, CardListHolder.VHolder>(context) {

    /**
     * Assigned in initView by casting the tag, so a holder whose tag holds no
     * NewGameDetailInfoFragment fails there rather than on a later click.
     */
    lateinit var mFragment: NewGameDetailInfoFragment

    /**
     * Read once when the holder is created; multiplying by it turns dp into pixels, e.g. 12 dp at
     * density 3 gives a 36 px corner radius.
     */
    val density: Float = ScreenUtils.getScreenDensity()

    class VHolder(v: View?) : AbsHolder(v) {
        val bd: ItemDetailCardNewBinding?

        init {
            // The binding stays null when the view is null, and onBindViewHolder then skips the
            // row.
            bd = v?.let { ItemDetailCardNewBinding.bind(it) }
        }
    }

    override fun getLayoutResId(): Int =R.layout.item_detail_card_new

    override fun initView(view: View?) {
        super.initView(view)
        mFragment = tags[R.id.tag_fragment] as NewGameDetailInfoFragment
    }

    @SuppressLint("InflateParams")
    fun showGiftDetail(cardListBean: GameInfoVo.CardlistBean) {
        val dialog = CardDetailDialog(
            mContext, LayoutInflater.from(mContext).inflate(
                R.layout.layout_dialog_card_detail, null
            ),
            DisplayUtils.getScreenWidth(mContext) - DensityUtils.dp2px(
                mContext, 24f
            ), LayoutParams.WRAP_CONTENT, Gravity.CENTER
        )
        dialog.setCanceledOnTouchOutside(false)
        val tvContent = dialog.findViewById<TextView>(
            R.id.tv_gift_content
        )
        val tvUse = dialog.findViewById<TextView>(
            R.id.tv_gift_usage
        )
        val tvTime = dialog.findViewById<TextView>(
            R.id.tv_gift_time
        )
        dialog.findViewById<TextView>(
            R.id.tv_close
        ).setOnClickListener {
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        tvContent.text = cardListBean.cardcontent
        if (!TextUtils.isEmpty(
                cardListBean.cardusage
            )
        ) {
            tvUse.text = cardListBean.cardusage
        } else {
            tvUse.text = getS(R.string.qingzaiyouxineiduihuanshiyong)
        }
        if (!TextUtils.isEmpty(cardListBean.youxiaoqi)) {
            tvTime.text = cardListBean.youxiaoqi
        } else {
            tvTime.text = getS(R.string.wuxianzhi)
        }
        dialog.show()
    }

    override fun createViewHolder(v: View?): VHolder = VHolder(v)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VHolder, vo: GameInfoVo.CardlistBean) {
        val bd = holder.bd
        if (bd == null) return

        bd.tvName.text = "·" + vo.cardname
        // The stock count is appended after the label as is, so a stock of 0 shows the label
        // followed by 0.
        bd.tvLeft.text = getS(R.string.shengyumao) + vo.cardkucun
        bd.tvUserInfo.setOnClickListener {  }

        bd.tvDes.text = vo.cardcontent
        //领取和淘号的背景
        val cardkucun = vo.cardkucun
        // Zero stock gives a grey rounded background built in code, and any other stock uses the
        // download image, so both branches reset the background a recycled row may carry.
        if (cardkucun == 0) {
            bd.tvReceive.text = getS(R.string.taohao)
            val gd = GradientDrawable()
            //设置矩形
            gd.shape = GradientDrawable.RECTANGLE
            //设置 4个角的弧度
            gd.cornerRadius = 12 * density
            //设置 内部填充颜色
            gd.setColor(
                ContextCompat.getColor(
                    mContext, R.color.color_cccccc
                )
            )
            bd.tvReceive.background = gd
        } else {
            bd.tvReceive.text = getS(R.string.lingqu)
            bd.tvReceive.setBackgroundResource(R.mipmap.bg_download)
        }
        //礼包类型为2时，领取按钮变为查看，并在tag栏显示label
        if (vo.card_type == 2) {
            bd.tvReceive.text = getS(R.string.chakan)
            bd.tvReceive.setBackgroundResource(R.mipmap.bg_download)

            bd.tvCardRecharge.visibility = View.VISIBLE
            bd.tvCardRecharge.text = vo.label

            val gd = GradientDrawable()
            //设置矩形
            gd.shape = GradientDrawable.RECTANGLE
            //设置 4个角的弧度
            gd.cornerRadius = 4 * density
            //设置 中空的尺寸
            gd.setStroke(
                (1 * density).toInt(),
                ContextCompat.getColor(mContext, R.color.color_main)
            )
            bd.tvCardRecharge.setTextColor(
                ContextCompat.getColor(
                    mContext, R.color.color_main
                )
            )
            bd.tvCardRecharge.background = gd
        } else {
            bd.tvCardRecharge.visibility = View.GONE
        }

        // This listener replaces the one set earlier in the method, so the last assignment decides
        // the click behaviour.
        bd.tvUserInfo.setOnClickListener {showGiftDetail(vo)}

        bd.tvReceive.setOnClickListener {
            //领取按钮的处理，根据card_type来判断
            if (vo.card_type == 2) {
                mFragment.payCardInfo(vo)
            } else {
                // For types other than 2, nothing is requested unless checkLogin returns true; the
                // stock value captured at bind time chooses tao over get, and card_type 4 is
                // passed on as a boolean.
                if (mFragment.checkLogin()) {
                    if (cardkucun == 0) {
                        mFragment.getTaoCardInfo(vo.cardid,vo.card_type == 4)
                    } else {
                        mFragment.getCardInfo(vo.cardid,vo.card_type == 4)
                    }
                }
            }
        }
    }

}
