/*
 * Base of every screen fragment. onCreate reads the screen density and creates mViewModel from the
 * first AndroidViewModel type argument found up the class chain. onCreateView inflates the layout
 * and builds a state view over either the whole layout or one content view. onViewCreated runs
 * initView and then subscribes to the page's state key and to EventCenter events. Both
 * subscriptions use the view's lifecycle, so they end in onDestroyView and are made again for each
 * new view. State strings are turned into state pages; EventCenter events are routed to the login,
 * share and onEvent hooks.
 */
package com.sy277.app.base;

import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sy277.app.account.UserManager;
import com.sy277.app.core.event.LiveBus;
import com.sy277.app.core.event.bus.EventCenter;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.login.LoginFragment;
import com.tqzhang.stateview.core.LoadManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import lib.state.callback.EmptyCallback;
import lib.state.callback.ErrorCallback;
import lib.state.callback.TimeoutCallback;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment base: inflates getLayoutResId(), puts getContentResId() under a state view, follows the
 * page state posted on getStateEventKey() (+ getStateEventTag()), creates mViewModel from VM, and
 * runs initView when the view is created (before the first onResume).
 */
public abstract class BaseFragment<VM extends AndroidViewModel> extends SupportFragment {
    protected VM mViewModel;
    /** Screen density, e.g. 3.0 on a 480 dpi screen. */
    protected float density;

    private View rootView;
    private LoadManager loadManager;
    private Dialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Device density, e.g. 3.0 on a 480 dpi screen, used to turn dp values into pixels.
        density = getResources().getDisplayMetrics().density;
        Class<VM> vmClass = viewModelClass();
        if (vmClass != null) {
            Application app = requireActivity().getApplication();
            // Scoped to this fragment, so the same view model comes back after a configuration
            // change. AndroidViewModelFactory needs the class to have a constructor that takes an
            // Application.
            mViewModel = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(app)).get(vmClass);
        }
    }

    // The first view-model class among the type arguments up the class hierarchy.
    @SuppressWarnings("unchecked")
    private Class<VM> viewModelClass() {
        // Walks from the concrete class up to BaseFragment, stopping before it. For
        // GameListFragment extends BaseListFragment<GameVM>, the first step sees
        // BaseListFragment<GameVM> and returns GameVM. If no class in the chain names a view
        // model, mViewModel stays null.
        for (Class<?> c = getClass(); c != null && c != BaseFragment.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) t).getActualTypeArguments()) {
                    // Type variables such as an unresolved VM are not Class instances, so they are
                    // skipped; a parent that only passes VM through does not count.
                    if (arg instanceof Class && AndroidViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<VM>) arg;
                    }
                }
            }
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        // An id of 0, or an id not found in the layout, falls back to the whole inflated root.
        View content = getContentResId() == 0 ? null : rootView.findViewById(getContentResId());
        if (content == null) {
            content = rootView;
        }
        loadManager = new LoadManager(content, this::onStateRefresh);
        // When the state view covers the whole root, the fragment's view is LoadManager's load
        // layout; otherwise the root is returned and only the content view is covered.
        return content == rootView ? loadManager.getLoadLayout() : rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before the subscriptions, so a subclass can read its arguments there and
        // fill in getStateEventTag.
        initView(savedInstanceState);
        // After initView: the tag (e.g. the game id) may come from the arguments read there.
        Object key = getStateEventKey();
        if (key != null) {
            String tag = getStateEventTag();
            // E.g. key EVENT_KEY_GAME_DETAIL_STATE with tag "123" becomes
            // "EVENT_KEY_GAME_DETAIL_STATE_123", so two detail screens open at once each get only
            // their own game's states. A null or empty tag uses the key alone.
            Object scoped = tag == null || tag.isEmpty() ? key : key + "_" + tag;
            LiveBus.<String>subscribe(scoped, getViewLifecycleOwner())
                    .observe(getViewLifecycleOwner(), this::showState);
        }
        // Every fragment listens on the EventCenter class key, so one post reaches all fragments
        // whose views exist.
        LiveBus.<EventCenter<?>>subscribe(EventCenter.class, getViewLifecycleOwner())
                .observe(getViewLifecycleOwner(), this::dispatchEvent);
    }

    private void dispatchEvent(EventCenter<?> event) {
        // A login event always calls onUserReLogin. A share event calls onShareSuccess only when
        // its data is this fragment's own activity instance, compared by identity, and the
        // fragment is resumed and not hidden.
        if (event.getEventCode() == EventCenter.CODE_LOGIN) {
            onUserReLogin();
        } else if (event.getEventCode() == EventCenter.CODE_SHARE_SUCCESS
                && event.getData() == _mActivity && isResumed() && !isHidden()) {
            // Only the shown screen of the activity that shared.
            onShareSuccess();
        }
        // Runs for every event after the specific hook, so a login event reaches both
        // onUserReLogin and onEvent.
        onEvent(event);
    }

    public abstract int getLayoutResId();

    /** The view the state pages cover; 0 for the whole layout. */
    public int getContentResId() {
        return 0;
    }

    public void initView(Bundle state) {
    }

    public View getRootView() {
        return rootView;
    }

    /** Key the view model posts this page's state (BaseActivity.STATE_*) on; null for none. */
    public Object getStateEventKey() {
        return null;
    }

    /** Narrows the state key to one page (e.g. one game's id); posts go to key + "_" + tag. */
    public String getStateEventTag() {
        return "";
    }

    protected boolean isAddStatusBarLayout() {
        return false;
    }

    /**
     * loadManager is set in onCreateView; states arrive only while the view exists, because the
     * subscription uses the view lifecycle. Unknown strings are ignored.
     */
    public void showState(String state) {
        if (BaseActivity.STATE_ERROR.equals(state)) {
            loadManager.showStateView(ErrorCallback.class);
        } else if (BaseActivity.STATE_EMPTY.equals(state)) {
            loadManager.showStateView(EmptyCallback.class);
        } else if (BaseActivity.STATE_TIMEOUT.equals(state)) {
            loadManager.showStateView(TimeoutCallback.class);
        } else if (BaseActivity.STATE_SUCCESS.equals(state)) {
            showSuccess();
        }
    }

    public void showSuccess() {
        // Null before onCreateView, so a call that early does nothing instead of throwing.
        if (loadManager != null) {
            loadManager.showSuccess();
        }
    }

    /** Retry tapped on a state page. */
    protected void onStateRefresh() {
    }

    /** After the user logged in (again). */
    protected void onUserReLogin() {
    }

    /** After this screen's share went out. */
    protected void onShareSuccess() {
    }

    /** An EventCenter event posted through EventCenter.post. */
    public void onEvent(EventCenter<?> eventCenter) {
    }

    public void loading() {
        // Created once and reused. Because it cannot be cancelled, the back key does not close it
        // and only loadingComplete does.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(_mActivity);
            loadingDialog.setContentView(new ProgressBar(_mActivity));
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void loadingComplete() {
        // Safe to call without a matching loading() call; it does nothing when the dialog was
        // never made or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public String getS(int resId) {
        return getString(resId);
    }

    /** True when logged in; otherwise opens the login screen and returns false. */
    public boolean checkLogin() {
        // Logged in means UserManager holds a non-null user.
        if (UserManager.getInstance().isLogin()) {
            return true;
        }
        // Opens the login screen in its own host activity and returns false at once, before any
        // login happens, so the caller should stop its action.
        startFragment(new LoginFragment());
        return false;
    }

    /** Opens the fragment as a screen of its own. */
    public void startFragment(ISupportFragment fragment) {
        FragmentHolderActivity.startFragmentInActivity(_mActivity, fragment);
    }

    /** Opens a game's detail; list pages override it. */
    public void goGameDetail(int gameid, int gameType) {
    }

    @Override
    public void onDestroyView() {
        // Dismisses a dialog still showing so it does not outlive the view it was shown for.
        loadingComplete();
        super.onDestroyView();
    }
}
