/*
 * Lists every download record from DownloadManager as a text row and keeps each row's status live
 * while the screen is visible. onResume rebuilds the rows and registers one listener per record
 * tag in the manager's shared listener map, also keeping each one in mine. onStop removes exactly
 * those listeners, so each resume and stop cycle attaches and then detaches a fresh set.
 */
package com.sy277.app.core.view.game;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;

import com.lzy.okgo.model.Progress;
import com.sy277.app.R;
import com.sy277.app.core.view.SimplePageFragment;
import com.sy277.app.download.DownloadInfo;
import com.sy277.app.download.DownloadListener;
import com.sy277.app.download.DownloadManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The download records and the state of each, kept up to date while shown.
 */
public class GameDownloadManagerFragment extends SimplePageFragment<AndroidViewModel> {
    // The listeners this screen put, by tag.
    private final Map<String, DownloadListener> mine = new HashMap<>();

    @Override
    protected int getTitleRes() {
        return R.string.gd_download_manager;
    }

    @Override
    public void onResume() {
        super.onResume();
        LinearLayout body = (LinearLayout) tvText.getParent();
        // Rows follow the page's five fixed views.
        body.removeViews(5, body.getChildCount() - 5);
        for (DownloadInfo info : DownloadManager.Companion.getInstance().allDownloadInfos()) {
            TextView row = new TextView(_mActivity);
            row.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
            row.setText(info.name);
            body.addView(row);
            DownloadListener listener = new DownloadListener() {
                @Override
                public void onProgress(Progress p) {
                    row.setText(info.name + "  " + state(p));
                }
            };
            mine.put(info.tag, listener);
            // Putting by tag replaces any listener already registered for that record, such as the
            // detail screen's.
            DownloadManager.Companion.getInstance().listeners().put(info.tag, listener);
        }
    }

    private String state(Progress p) {
        switch (p.status) {
            case Progress.WAITING:
                return getS(R.string.dengdaixiazai);
            case Progress.LOADING:
                // fraction is scaled to a percentage with two decimals in the US locale, so 0.4567
                // gives the downloaded label followed by 45.67%.
                return String.format(Locale.US, "%s%.2f%%", getS(R.string.yixiazai), p.fraction * 100);
            case Progress.PAUSE:
                return getS(R.string.zantingzhong);
            case Progress.ERROR:
                return getS(R.string.xiazaizantingdianjijixu);
            case Progress.FINISH:
                return getS(R.string.anzhuang);
            default:
                return getS(R.string.jixuxiazai);
        }
    }

    /** Removes only this screen's listeners: the detail below re-attaches its own when shown. */
    @Override
    public void onStop() {
        super.onStop();
        for (Map.Entry<String, DownloadListener> e : mine.entrySet()) {
            // remove(key, value) leaves an entry alone when another screen has since put its own
            // listener under that tag.
            DownloadManager.Companion.getInstance().listeners().remove(e.getKey(), e.getValue());
        }
        mine.clear();
    }
}
