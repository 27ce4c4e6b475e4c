/*
 * Subclasses supply a title and fill the shared page in their own initView after calling super,
 * which binds the title, back button, text and both inputs; showInput and showAction then reveal
 * the parts a page needs.
 */
package com.sy277.app.core.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.AndroidViewModel;

import com.sy277.app.R;
import com.sy277.app.base.BaseFragment;

/**
 * The plain screens the game detail opens: a title with back, a text, up to two inputs and one button.
 */
public abstract class SimplePageFragment<VM extends AndroidViewModel> extends BaseFragment<VM> {
    protected TextView tvText;
    protected EditText etInput;
    protected EditText etInput2;

    protected abstract int getTitleRes();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_simple_page;
    }

    @Override
    public int getContentResId() {
        return R.id.sv_page_content;
    }

    @Override
    public void initView(Bundle state) {
        super.initView(state);
        // tvText and the inputs are null until this runs, so subclasses must call super.initView
        // first.
        View root = getRootView();
        ((TextView) root.findViewById(R.id.tv_page_title)).setText(getTitleRes());
        // pop closes only this fragment and returns to the screen beneath.
        root.findViewById(R.id.iv_page_back).setOnClickListener(v -> pop());
        tvText = root.findViewById(R.id.tv_page_text);
        etInput = root.findViewById(R.id.et_page_input);
        etInput2 = root.findViewById(R.id.et_page_input2);
    }

    protected void showInput(EditText et, int hintRes) {
        et.setHint(hintRes);
        et.setVisibility(View.VISIBLE);
    }

    /**
     * Looks the button up on each call; calling again replaces its text and listener.
     */
    protected void showAction(int textRes, View.OnClickListener listener) {
        Button b = getRootView().findViewById(R.id.btn_page_action);
        b.setText(textRes);
        b.setVisibility(View.VISIBLE);
        b.setOnClickListener(listener);
    }
}
