/*
 * Runs the launch screen from privacy consent to the first real screen. initViews places a
 * screen-width static image, and after consent goOnInit checks permissions before nextStep picks a
 * route. The three routes are a debug audit screen, an audit route driven by a market-init or
 * custom endpoint, or the normal route. The normal route polls the network, loads splash data and
 * schedules a 10 s fallback. The SPLASH_DATA observer shows the ad after splashTime and then a 4 s
 * skip countdown; the countdown end, a skip tap, an ad tap and the fallback all end in
 * startMainActivity, which cancels the others. Timers, the main-thread handler, targetIntent and
 * MMKV flags are the shared state.
 */
package com.sy277.app.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sy277.app.BaseApp;
import com.sy277.app.R;
import com.sy277.app.core.data.model.BaseResponseVo;
import com.sy277.app.core.data.model.InitDataVo;
import com.sy277.app.core.data.model.splash.MarketInitVo;
import com.sy277.app.core.data.model.splash.SplashVo;
import com.sy277.app.core.callback.HttpCallback;
import com.sy277.app.core.util.ScreenUtils;
import com.sy277.app.core.util.ToastUtils;
import com.sy277.app.core.util.display.DisplayUtils;
import com.sy277.app.core.ui.dialog.CardDetailDialog;
import com.sy277.app.core.view.main.MainActivity;
import com.sy277.app.core.view.splash.AppStyleHelper;
import com.sy277.app.core.vm.main.BtGameViewModel;
import com.sy277.app.core.vm.splash.SplashViewModel;
import com.sy277.app.config.AppConfig;
import com.sy277.app.config.AppTimer;
import com.sy277.app.config.EventKeys;
import com.sy277.app.network.NetworkPoller;
import com.sy277.app.network.listener.PollingCallback;
import com.sy277.app.utils.sp.SpHelper;
import com.sy277.app.widget.SplashCountDownTimer;
import com.sy277.app1.AppModel;
import com.sy277.app1.PrivacyDialogHelper;
import com.sy277.sdk.db.DbManager;
import com.sy277.thirdsdk.AnalyticsHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mmkv.MMKV;

import kotlin.Unit;
import lib.log.core.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description：广告界面
 */
public abstract class BaseSplashActivity extends BaseActivity<SplashViewModel> {
    /**
     * Milliseconds that showSplash waits before loading the ad image and starting the skip
     * countdown.
     */
    private int splashTime;
    @Nullable
    private SplashCountDownTimer countDownTimer;
    @Nullable
    private CountDownTimer countDownTimer2;
    @Nullable
    private CardDetailDialog dialog;//权限提示对话框
    @Nullable
    private TextView mTvCountDown;
    private boolean clickSure = false;
    @Nullable
    private FrameLayout mFlSplash;
    /**
     * Intent whose extras are forwarded to MainActivity; onNewIntent replaces it, so the newest
     * launch payload wins.
     */
    @Nullable
    private Intent targetIntent;
    private boolean isFromSDK = false;

    @NotNull
    private final String SP_MARKET_INIT = "SP_MARKET_INIT";

    public abstract int getImageResId();

    public abstract int getCountDownTextId();

    @Nullable
    public abstract ImageView getSplashImage();

    @NotNull
    public abstract View getFlSplash();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Keeps the launch intent for forwarding. The current isFromSDK value is the default, so a
        // missing extra leaves it false.
        targetIntent = getIntent();
        if (targetIntent != null) {
            isFromSDK = targetIntent.getBooleanExtra("isFromSDK", isFromSDK);
        }
        super.onCreate(savedInstanceState);
        // Logs startup time measured from AppTimer.startTime.
        Logger.d("App ：" + (System.currentTimeMillis() - AppTimer.startTime) + "ms");

        // Clears the stored NEW_VERSION_UPDATE flag on every launch of this screen.
        MMKV.defaultMMKV().removeValueForKey("NEW_VERSION_UPDATE");
    }

    public final void bindView() {
        setSplashImage();
    }

    /**
     * 按屏幕宽度计算闪屏图片尺寸
     */
    public final void setSplashImage() {
        ImageView view = new ImageView(this);
        Drawable drawable = ContextCompat.getDrawable(this, getImageResId());
        // Without a drawable no image view is added and the layout stays unchanged.
        if (drawable == null) {
            return;
        }
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int screenWidth = DisplayUtils.getScreenWidth(this);
        // Keeps the drawable's aspect ratio at full screen width: a 1080x1920 drawable on a 720 px
        // screen gives 1920*720/1080 = 1280. Multiplying before dividing keeps integer precision.
        int height = intrinsicHeight * screenWidth / intrinsicWidth;
        view.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, height));
        view.setImageDrawable(drawable);
        // Beneath fl_splash, which covers it once the splash ad shows.
        ((ViewGroup) getFlSplash().getParent()).addView(view, 0);
    }

    public final void cacheRecommendData() {
        // Caches recommendation data through a new BtGameViewModel bound to the application, apart
        // from this activity's view model.
        new BtGameViewModel(BaseApp.mInstance).cacheRecommend();
    }

    @Override
    @Nullable
    protected Object getStateEventKey() {
        return EventKeys.SPLASH_STATE;
    }

    @Override
    @NotNull
    public String getS(int resId) {
        return getResources().getString(resId);
    }

    /**
     * Returns 1 when every permission is granted and 0 when some are missing but may still be
     * asked for. It returns -1 when, on API 23 or later and after the first request round, a
     * missing permission no longer gets a rationale. Example: phone state denied on the first run
     * gives 0, while the same denial on a later run with no rationale gives -1.
     */
    private int checkStoragePermission() {
        boolean permissionGranted = true;
        int permissionPermanentlyDenied = 0;

        RxPermissions rxPermissions = new RxPermissions(this);
        // Stays true until rxRequestPermissions has run once, so every denial on the first run
        // counts as askable.
        boolean isFirstInstall = MMKV.defaultMMKV().decodeBool(SP_IS_FIRST_PERMISSION, true);

        for (String s : permissions) {
            // ANDs every result, so a single missing permission makes permissionGranted false.
            permissionGranted &= rxPermissions.isGranted(s);
            if (rxPermissions.isGranted(s)) {//拥有权限
                permissionGranted &= true;
            } else {//不拥有权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!isFirstInstall && !shouldShowRequestPermissionRationale(s)) {
                        //不是第一次安装应用，并且标示为不再询问
                        permissionPermanentlyDenied |= 1;
                    } else {
                        permissionPermanentlyDenied |= 0;
                    }
                }
            }
        }

        if (permissionGranted) {
            //拥有权限
            return 1;
        } else {
            //没有权限
            if (permissionPermanentlyDenied != 0) {
                //是否权限总被拒绝
                return -1;
            } else {
                return 0;
            }
        }
    }

    @NotNull
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @NotNull
    private final Runnable mainRunnable = this::startMainActivity;


    /**
     * Both startMainActivity overloads call this first, so a running timer or the 10 s fallback
     * cannot open MainActivity a second time.
     */
    public final void cancelAll() {
        mHandler.removeCallbacks(mainRunnable);
        cancelCountDown1();
        cancelCountDown2();
    }

    public final void cancelCountDown1() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void cancelCountDown2() {
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
    }

    /**
     * Asks only when checkStoragePermission returns 0. When all permissions are granted or one is
     * marked never-ask-again, it closes the hint dialog and goes on to nextStep without a request.
     */
    public final void requestPermissions() {
        if (checkStoragePermission() == 0) {
            rxRequestPermissions();
        } else {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            nextStep();
        }
    }

    @NotNull
    private final String SP_IS_FIRST_PERMISSION = "SP_FIRST_PERMISSION";

    @SuppressLint("CheckResult")
    public final void rxRequestPermissions() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEachCombined emits one combined result for all three permissions.
        rxPermissions
                .requestEachCombined(permissions)
                .subscribe(permission -> {
                    if (permission.granted) {
                        if (dialog != null) {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }
                        //同意
                        DbManager.getInstance().save("yq277");
                    }
                    // Continues whether or not the permissions were granted, so a denial does not
                    // block the launch.
                    nextStep();

                    // Marks the first request round done; from now on checkStoragePermission can
                    // return -1.
                    MMKV.defaultMMKV().encode(SP_IS_FIRST_PERMISSION, false);
                });
    }

    /**
     * The debug audit flag wins over the audit flag, and the debug route passes an empty module
     * list. With neither flag set, the normal route runs.
     */
    public final void nextStep() {
        if (getDebugAudit()) {
            goAuditMain(Collections.emptyList());
        } else if (getAudit()) {
            //审核包
            marketInit();
        } else {
            goMain();
        }
    }

    @NotNull
    private final String auditUrl = "http://audit.example/api.php?api=getAllData";

    /**
     * Endpoint for the custom audit request used when auditApi is 1; subclasses may override it.
     */
    @NotNull
    public String getAuditUrl() {
        return auditUrl;
    }

    /**
     * Screen opened by goAuditMain; defaults to MainActivity.
     */
    @NotNull
    public Class<?> getAuditClass() {
        return MainActivity.class;
    }

    /**
     * Screen opened by goCustomAuditMain; defaults to MainActivity.
     */
    @NotNull
    public Class<?> getCustomAuditClass() {
        return MainActivity.class;
    }

    private int auditApi = 0;//0市场init  1 自定义api
    private boolean audit = false;
    private boolean debugAudit = false;

    public boolean getAudit() {
        return audit;
    }

    public int getAuditApi() {
        return auditApi;
    }

    public void setAuditApi(int auditApi) {
        this.auditApi = auditApi;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }

    public boolean getDebugAudit() {
        return debugAudit;
    }

    public void setDebugAudit(boolean debugAudit) {
        this.debugAudit = debugAudit;
    }

    public final void marketInit() {
        // A status 1 cached by chooseGoMain on an earlier launch sends this launch straight to the
        // normal route without a request.
        int initState = MMKV.defaultMMKV().decodeInt(SP_MARKET_INIT, 0);
        if (initState == 1) {
            goMain();
        } else {
            //走市场状态分发
            getMarketInit();
        }
    }

    public final void getMarketInit() {
        // Without a view model no request is made and the screen stays as it is.
        if (mViewModel == null) return;

        // auditApi values other than 0 and 1 make no request.
        if (getAuditApi() == 0) {
            mViewModel.fetchMarketInit(new HttpCallback<MarketInitVo>() {
                @Override
                public void onFailure(@NotNull String msg) {
                    super.onFailure(msg);

                    // A failed market request falls back to the audit screen with modules "3" to
                    // "6".
                    ArrayList<String> index_module = new ArrayList<>();
                    index_module.add("3");
                    index_module.add("4");
                    index_module.add("5");
                    index_module.add("6");

                    chooseGoMain(0, index_module);
                }

                @Override
                public void onSuccess(@Nullable MarketInitVo data) {
                    // A null or non-OK response, or one without data, starts no next screen.
                    if (data != null && data.isStateOK()) {
                        MarketInitVo.DataBean dataBean = data.getData();
                        if (dataBean == null) return;

                        int status = dataBean.getStatus();
                        List<String> index_module = dataBean.getIndex_module();

                        // The server decides the route: status 0 opens the audit screen with its
                        // module list, and 1 takes the normal route.
                        chooseGoMain(status, index_module);
                    }
                }
            });
        } else if (getAuditApi() == 1) {
            mViewModel.fetchCustomAudit(getAuditUrl(), new HttpCallback<BaseResponseVo<String>>() {
                @Override
                public void onSuccess(@NotNull BaseResponseVo<String> data) {

                    // A non-OK response starts no next screen.
                    if (data.isStateOK()) {
                        String str = data.getData();
                        // The payload is a JSON string inside the response data. A null result
                        // from Gson falls back the same way as an unknown o1 value.
                        CustomAuditBean bean = new Gson().fromJson(str, CustomAuditBean.class);
                        if (bean == null) {
                            ArrayList<String> index_module = new ArrayList<>();
                            index_module.add("3");
                            index_module.add("4");
                            index_module.add("5");
                            index_module.add("6");

                            chooseGoMain(0, index_module);
                            return;
                        }

                        String o1 = bean.getO1();
                        // o1 "1" opens the custom audit screen and "3" the normal route; any other
                        // value falls back to the audit screen with modules "3" to "6". Unlike
                        // market status 1, a "3" here is not cached in SP_MARKET_INIT.
                        if ("1".equals(o1)) {
                            goCustomAuditMain();
                        } else if ("3".equals(o1)) {
                            goMain();
                        } else {
                            ArrayList<String> index_module = new ArrayList<>();
                            index_module.add("3");
                            index_module.add("4");
                            index_module.add("5");
                            index_module.add("6");
                            chooseGoMain(0, index_module);
                        }
                    }
                }
            });
        }
    }


    /**
     * Status 0 opens the audit screen and treats a null module list as empty. Status 1 is stored
     * under SP_MARKET_INIT before the normal route, and any other status does nothing.
     */
    public final void chooseGoMain(int status, @Nullable List<String> index_module) {

        if (status == 0) {
            if (index_module == null) {
                index_module = new ArrayList<>();
            }
            goAuditMain(index_module);
        } else if (status == 1) {
            MMKV.defaultMMKV().encode(SP_MARKET_INIT, status);
            goMain();
        }
    }


    /**
     * 审核包界面
     */
    public final void goAuditMain(@Nullable List<String> index_module) {

        // A null list starts nothing.
        if (index_module == null) return;

        // Marks store mode; startApp sets this flag back to false on the normal route.
        MMKV.defaultMMKV().encode("IS_STORE_APP", true);

        // After the 2 s delay the list is copied into a String[] extra and this screen finishes.
        // Posting on mHandler lets onDestroy cancel the pending start.
        mHandler.postDelayed(() -> {
            int size = index_module.size();
            String[] indexModules = new String[size];
            for (int i = 0; i < size; i++) {
                indexModules[i] = index_module.get(i);
            }

            Intent intent = new Intent(this, getAuditClass());
            intent.putExtra("index_module", indexModules);
            startActivity(intent);
            finish();
        }, 2000L);

    }

    /**
     * 自定义审核包界面
     */
    public final void goCustomAuditMain() {
        // Sets the same store-mode flag and uses the same 2 s delayed start as goAuditMain, but
        // sends no module extra.
        MMKV.defaultMMKV().encode("IS_STORE_APP", true);

        mHandler.postDelayed(() -> {
            Intent intent = new Intent(this, getCustomAuditClass());
            startActivity(intent);
            finish();
        }, 2000L);

    }

    /**
     * 正常应用界面
     */
    public final void goMain() {
        startNetWorkPolling();
    }

    public final void startNetWorkPolling() {
        // On failure it shows an unstable-network toast and finishes this screen after 2 s; on
        // success the normal start continues.
        NetworkPoller.INSTANCE.poll(0, new PollingCallback() {
            @Override
            public void onFailure() {
                ToastUtils.show(getS(R.string.wangluobuwendingqingshaohouzaishi));
                mHandler.postDelayed(() -> finish(), 2000);
            }

            @Override
            public void onSuccess() {
                startApp();
            }
        });
    }

    /**
     * 正常界面
     */
    public final void startApp() {
        MMKV.defaultMMKV().encode("IS_STORE_APP", false);
        // Requests the splash data; when it arrives, dataObserver starts the ad flow.
        getNetworkData();
        // Fallback that opens MainActivity if nothing else has done so within 10 s, for example
        // when the ad response is not OK. startMainActivity removes it on the other paths.
        mHandler.postDelayed(mainRunnable, 10000);
    }


    public final void setCountDown() {
        mTvCountDown = findViewById(getCountDownTextId());

        GradientDrawable shape = new GradientDrawable();
        // Semi-transparent black pill shape with a 30 dp corner radius, scaled by screen density.
        shape.setColor(Color.parseColor("#70000000"));
        shape.setCornerRadius(ScreenUtils.density(BaseSplashActivity.this) * 30);

        if (mTvCountDown != null) {
            mTvCountDown.setBackground(shape);
        }

        if (mTvCountDown != null) {
            mTvCountDown.setTextColor(ContextCompat.getColor(this, R.color.white));
        }

        int total = 4000;
        // Shows the starting value at once, because the first tick comes later; 4000 ms reads
        // "4s".
        countDown(total);

        countDownTimer = new SplashCountDownTimer(total, 1000) {

            @Override
            public void onTick(long time) {
                countDown(time);
            }

            @Override
            public void onFinish() {
                startMainActivity();
            }
        };
        countDownTimer.start();

        if (mTvCountDown != null) {
            // Disables the label on tap so a second tap cannot start MainActivity again.
            mTvCountDown.setOnClickListener(v -> {
                if (mTvCountDown != null) {
                    mTvCountDown.setEnabled(false);
                }
                startMainActivity();
            });
        }
    }

    public final void startMainActivity() {
        // Cancels the fallback and both timers first, so no other path fires after this one.
        cancelAll();

        Intent intent = new Intent(BaseSplashActivity.this, MainActivity.class);
        if (null != targetIntent) {
            Logger.e("SDK_TAG:SplashActivity---------json:" + targetIntent.getStringExtra("json"));
            // Forwards every extra from the launch intent, including the "json" payload logged
            // above.
            intent.putExtras(targetIntent);
        }

        startActivity(intent);
        finish();
    }

    /**
     * Used for ad taps. The caller's extras, such as splash_jump, are kept and the target becomes
     * MainActivity. The launch intent's extras are added after, so they overwrite any key both
     * share.
     */
    public final void startMainActivity(@NotNull Intent intent) {
        cancelAll();

        intent.setClass(BaseSplashActivity.this, MainActivity.class);
        if (null != targetIntent) {
            Logger.e("SDK_TAG", "SplashActivity---------json:" + targetIntent.getStringExtra("json"));
            intent.putExtras(targetIntent);
        }

        startActivity(intent);
        finish();
    }

    public final void countDown(long time) {
        // Uses integer seconds: 3999 ms left shows 3 after the skip prefix. Assumes the countdown
        // text view was found.
        mTvCountDown.setText(getString(R.string.tiaoguokong) + (time / 1000) + "s");
    }

    @Override
    protected void dataObserver() {
        super.dataObserver();
        // Each SPLASH_DATA event first starts the ad flow. It then applies app-init settings only
        // when that part is present, OK and carries data.
        registerObserver(EventKeys.SPLASH_DATA, SplashVo.class)
                .observe(this, splashVo -> {
                    if (splashVo == null) {
                        return;
                    }
                    showSplash(splashVo.getSplashBeanVo());
                    InitDataVo initDataVo = splashVo.getAppInit();
                    if (initDataVo != null && initDataVo.isStateOK()) {
                        if (initDataVo.getData() != null) {
                            AppConfig.wxControl = initDataVo.getData().getWx_control();
                            /*处理应用风格*/
                            saveAppStyle(initDataVo.getData().getTheme());
                            /*处理框架结构*/
                            saveMainPageFrame(initDataVo.getData().getFrame());
                            AppModel.INSTANCE.setFrame(initDataVo.getData().getFrame());
                            /*判断ip是否来之于中国*/
                            boolean isChinaIp = initDataVo.getData().getIs_cn_ip() == 1;
                            // Stores is_cn_ip both as a boolean, true only for 1, and as the raw
                            // integer.
                            MMKV.defaultMMKV().encode("IS_CHINA_IP", isChinaIp);
                            MMKV.defaultMMKV().encode("IS_CHINA_IP_INT", initDataVo.getData().getIs_cn_ip());
                            // Video counts as open only when video_open is exactly 1.
                            boolean isVideoOpen = initDataVo.getData().getVideo_open() == 1;
                            MMKV.defaultMMKV().encode("IS_VIDEO_OPEN", isVideoOpen);
                        }
                    }
                });
    }

    /**
     * A theme goes to AppStyleHelper both as JSON text and as the object; a null theme removes the
     * saved style data.
     */
    public final void saveAppStyle(@Nullable SplashVo.AppStyleVo.DataBean themeBean) {
        if (themeBean != null) {
            String strStyle = new Gson().toJson(themeBean);
            AppStyleHelper.getInstance().handlerAppStyle(BaseSplashActivity.this, strStyle, themeBean);
        } else {
            AppStyleHelper.getInstance().removeAppStyleData(this);
        }
    }

    //    "frame": [1,2]
    public final void saveMainPageFrame(@NotNull List<Integer> frame) {
        // Builds the JSON array text by hand: [1,2] gives "[1,2]", and an empty list gives "[]".
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int j = 0; j < frame.size(); j++) {
            sb.append(frame.get(j));
            if (j != (frame.size() - 1)) {
                sb.append(",");
            }
        }
        sb.append("]");
        SpHelper.get(this).putString("APP_MAIN_PAGE_FRAME_JSON_KEY", sb.toString());
    }


    public final void showSplash(@Nullable SplashVo.SplashBeanVo splashBeanVo) {
        // A missing or non-OK ad response skips both the ad and the skip countdown, leaving any
        // pending fallback to open MainActivity.
        if (splashBeanVo == null || !splashBeanVo.isStateOK()) return;

        SplashVo.SplashBeanVo.DataBean dataBean = splashBeanVo.getData();

        // This timer only delays loading the ad image and starting the skip countdown until
        // splashTime has passed. Nothing happens per tick.
        countDownTimer2 = new CountDownTimer(splashTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                //广告图片加载
                if (dataBean != null) {
                    ImageView splashImage = getSplashImage();
                    if (splashImage != null) {
                        Glide.with(BaseSplashActivity.this)
                                .load(dataBean.getPic())
                                .into(splashImage);
                        splashImage.setOnClickListener(v -> {
                            // Taps do nothing when page_type is empty or "no_jump".
                            if (TextUtils.isEmpty(dataBean.getPage_type()) || "no_jump".equals(dataBean.getPage_type())) {
                                return;
                            }
                            // Stops the skip countdown, then hands the serialized ad data to
                            // MainActivity under "splash_jump".
                            cancelCountDown1();
                            Intent intent = new Intent();
                            intent.putExtra("splash_jump", new Gson().toJson(dataBean));
                            startMainActivity(intent);
                        });
                    }
                }

                setCountDown();
            }
        }.start();
    }

    @Override
    public void finish() {
        // Several paths can call finish: the countdown, taps, the fallback, the audit starts and a
        // poll failure. This check ignores every call after the first.
        if (!isFinishing()) {
            super.finish();
        }
    }

    public final void getNetworkData() {
        // The result is delivered through SPLASH_DATA to the observer in dataObserver.
        if (mViewModel != null) {
            mViewModel.loadAllData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the fallback, the delayed audit starts and both timers so none of them can open a
        // screen after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        cancelCountDown1();
        cancelCountDown2();
    }

    @Override
    protected void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        // Later forwarding to MainActivity uses the extras of this newest intent.
        targetIntent = intent;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        showSuccess();

        if (mViewModel == null) {
            // Falls back to a view model bound to the application when none was supplied earlier.
            mViewModel = new SplashViewModel(BaseApp.mInstance);
        }

        //显示界面
        bindView();

        //缓存推荐数据
        cacheRecommendData();

        // An agreement stored under DIALOG_USER_PRIVACY_POLICY skips the dialog. Otherwise
        // goOnInit runs from the dialog callback, which must return Unit for Kotlin.
        if (MMKV.defaultMMKV().decodeBool("DIALOG_USER_PRIVACY_POLICY", false)) {
            //已经同意隐私政策
            goOnInit();
        } else {
            //没同意隐私政策
            new PrivacyDialogHelper().showPricyDialog(this, () -> {
                goOnInit();
                return Unit.INSTANCE;
            });
        }

    }

    private void goOnInit() {
        //数据统计SDK：同意隐私协议才统计
        AnalyticsHelper.INSTANCE.onPrivacy(1);

        // Shows the ad container only after consent.
        getFlSplash().setVisibility(View.VISIBLE);

        int permissionResult = checkStoragePermission();
        // Both 0 and -1 go through requestPermissions, which asks only for 0 and otherwise goes
        // straight to nextStep; 1 goes on directly.
        if (permissionResult == -1 || permissionResult == 0) {
            requestPermissions();
        } else {
            nextStep();
        }
    }

    public final void setCountDownTimer(@Nullable SplashCountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }

    @Nullable
    public final SplashCountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public final void setCountDownTimer2(@Nullable CountDownTimer countDownTimer2) {
        this.countDownTimer2 = countDownTimer2;
    }

    @Nullable
    public final CountDownTimer getCountDownTimer2() {
        return countDownTimer2;
    }

    /**
     * Checked and requested as one set, so any single missing permission keeps
     * checkStoragePermission from returning 1.
     */
    private final String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
}
