package com.renrolix.loan.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.renrolix.loan.R;
import com.renrolix.loan.api.ResultData;
import com.renrolix.loan.api.RetrofitClient;
import com.renrolix.loan.model.CaptchaData;
import com.renrolix.loan.model.GetUserInfoData;
import com.renrolix.loan.pages.componments.DialogOrbitLoading;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Drives the email verification dialog inside view. It loads a captcha image and sends an email
 * code to the stored user's email once a captcha is typed. It also hands the typed email code to
 * OnNextListener. Call destroy() when the dialog goes away.
 */
public class DialogEmailHelper {

    private static final long COUNT_DOWN_TOTAL = 60000; // 60秒
    private static final long COUNT_DOWN_INTERVAL = 1000; // 1秒

    private EditText etCaptchaCode;      // 图形验证码输入
    private EditText etEmailCode;        // 邮箱验证码输入
    private ImageView ivCaptchaImage;    // 图形验证码图片
    private Button btnSendCode;          // 发送验证码按钮
    private Button btnNext;              // 下一步按钮

    private Context context;
    private View view;
    private CountDownTimer countDownTimer;
    private String captchaUuid;
    private String captchaCode;

    // Picasso 实例
    private Picasso picasso;

    // 定义回调接口
    public interface OnNextListener {
        void onNext(String emailCode);
    }
    private OnNextListener onNextListener;

    public DialogEmailHelper(Context context, View view) {
        this.context = context;
        this.view = view;
        // initViews and initPicasso must run before fetchCaptchaImage, because its response loads
        // into ivCaptchaImage through picasso.
        initViews();
        initPicasso();  // 初始化 Picasso
        fetchCaptchaImage();
        setupListeners();
    }

    private void initViews() {
        etCaptchaCode = view.findViewById(R.id.numcode_input);
        etEmailCode = view.findViewById(R.id.code_input);
        ivCaptchaImage = view.findViewById(R.id.btn_send_numcode);
        btnSendCode = view.findViewById(R.id.btn_send_code);
        btnNext = view.findViewById(R.id.btn_nextstep);
    }

    // 初始化 Picasso 实例
    private void initPicasso() {
        // Base64RequestHandler is registered so picasso.load() can take the imgBase64 string from
        // the captcha API. A separate Picasso instance is built for each helper.
        picasso = new Picasso.Builder(context)
                .addRequestHandler(new Base64RequestHandler())
                .build();
    }

    private void fetchCaptchaImage() {
        RetrofitClient.apiService.captcha().enqueue(new Callback<ResultData<CaptchaData>>() {
            @Override
            public void onResponse(Call<ResultData<CaptchaData>> call, Response<ResultData<CaptchaData>> response) {
                if (Common.isValidReq(response) && response.body() != null) {
                    CaptchaData captchaData = response.body().getData();
                    // A later fetch replaces captchaUuid, so the typed captcha is sent with the
                    // uuid of the most recent image.
                    captchaUuid = captchaData.getUuid();
                    String imgBase64 = captchaData.getImg();

                    // resize takes pixels, so the image is drawn into a 99 by 33 box, a 3:1 ratio.
                    picasso.load(imgBase64)
                            .resize(99, 33)               // 设置缩放尺寸
                            .into(ivCaptchaImage);        // 加载到 ImageView
                } else {
                    String message = response.body() != null ?
                            response.body().getMsg() : context.getString(R.string.msg_captcha_fetch_failed);
                    MyToast.showCustom(context, message);
                }
            }

            @Override
            public void onFailure(Call<ResultData<CaptchaData>> call, Throwable t) {
                MyToast.showCustom(context, context.getString(R.string.error_network_check));
            }
        });
    }

    private void setupListeners() {
        ivCaptchaImage.setOnClickListener(v -> fetchCaptchaImage());

        btnSendCode.setOnClickListener(v -> {
            // Kept in a field so sendEmailCode sends this exact value together with captchaUuid.
            captchaCode = etCaptchaCode.getText().toString().trim();
            if (captchaCode.isEmpty()) {
                MyToast.showCustom(context, context.getString(R.string.hint_enter_captcha));
                return;
            }
            // The email address comes from saved user info, not from any input in this dialog.
            GetUserInfoData userInfo = PrefsUtil.getUserInfo(context);
            sendEmailCode(userInfo.getEmail());
        });

        btnNext.setOnClickListener(v -> {
            // Not checked for empty here. The listener receives the trimmed text as it is.
            String emailCode = etEmailCode.getText().toString().trim();
            if (onNextListener != null) {
                onNextListener.onNext(emailCode);
            }
        });
    }

    DialogOrbitLoading loadingDialog;
    private void sendEmailCode(String email) {
        loadingDialog = new DialogOrbitLoading(context);
        // The button stays disabled until a failure re-enables it or the 60-second countdown
        // finishes.
        btnSendCode.setEnabled(false);
        btnSendCode.setAlpha(0.3f);
        loadingDialog.show();

        RetrofitClient.apiService.sendEmail(captchaUuid, captchaCode, email)
                .enqueue(new Callback<ResultData<Object>>() {
                    @Override
                    public void onResponse(Call<ResultData<Object>> call, Response<ResultData<Object>> response) {
                        if (Common.isValidReq(response)) {
                            // On success the button stays disabled, and resetCountDownButton
                            // re-enables it when the countdown ends.
                            startCountDown();
                            loadingDialog.dismiss();
                            MyToast.showCustom(context, context.getString(R.string.msg_code_sent));
                        } else {
                            btnSendCode.setEnabled(true);
                            btnSendCode.setAlpha(1.0f);

                            String errorMessage = response.body() != null ?
                                    response.body().getMsg() : context.getString(R.string.msg_send_failed);
                            MyToast.showCustom(context, errorMessage);
                            loadingDialog.dismiss();

                            String errorCaptcha = context.getString(R.string.error_captcha_wrong);
                            // The captcha is refreshed only when the message text equals the
                            // localized wrong-captcha string or "captcha error" (ignoring case).
                            // Other failures keep the current image.
                            if (errorCaptcha.equals(errorMessage) || "captcha error".equalsIgnoreCase(errorMessage)) {
                                fetchCaptchaImage();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultData<Object>> call, Throwable t) {
                        btnSendCode.setEnabled(true);
                        btnSendCode.setAlpha(1.0f);
                        loadingDialog.dismiss();
                        MyToast.showCustom(context, context.getString(R.string.network_timeout_retry));
                    }
                });
    }

    private void startCountDown() {
        countDownTimer = new CountDownTimer(COUNT_DOWN_TOTAL, COUNT_DOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, so 59,999 ms shows 59 and the first label is
                // normally 59, not 60.
                int secondsLeft = (int) (millisUntilFinished / 1000);
                btnSendCode.setText(String.format(context.getString(R.string.countdown_retry_format), secondsLeft));
            }

            @Override
            public void onFinish() {
                resetCountDownButton();
            }
        }.start();
    }

    private void resetCountDownButton() {
        btnSendCode.setEnabled(true);
        btnSendCode.setAlpha(1.0f);
        btnSendCode.setText(context.getString(R.string.send_code));
    }

    // 设置监听器的方法
    public void setOnNextListener(OnNextListener listener) {
        this.onNextListener = listener;
    }

    /**
     * Stops onTick and onFinish from writing to btnSendCode once the dialog is closed.
     */
    public void destroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    // 获取邮箱验证码的方法
    public String getEmailCode() {
        return etEmailCode.getText().toString().trim();
    }
}
