/*
 * Hosts one WebView page whose address, title and order id arrive as Intent extras, and connects
 * that page to the Android side. onCreate sets up the WebView, picks zoom and text scaling from
 * the title and orientation, starts the load, and attaches a PageClient, ChromeClient,
 * DownloadHandler and JsBridge. Those clients share the activity's progressView, loadingOverlay
 * and errorState: errors set errorState to 1 and show the overlay, and only a tap on titleText
 * sets it back to 0 and reloads. File picking spans two calls: onShowFileChooser stores a callback
 * that onActivityResult later fulfills. The page can hand a value back with setResult before the
 * back path finishes the activity.
 */
package com.zenratia.yin;

import app.asset.crypto.LogUtil;
import app.binding.logging.Logger;
import app.codec.Base64Decoder;
import app.data.config.core.model.ItemInfo;
import app.download.task2.DownloadTaskManager;
import app.download.task2.DownloadTaskManager.TaskRequest;
import app.format.LogFormatter.MessageFormatter.ErrorMessageBuilder;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.tkhctsio.lrctspower.R;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.x.t.NativeStrings;

import java.math.BigDecimal;

/**
 * H5活页
 */
public class WebViewActivity extends Activity {

    /**
     * Pairs the startActivityForResult call in openFileChooser with the check in onActivityResult;
     * a result under any other request code is ignored there.
     */
    private static final int INPUT_FILE_REQUEST_CODE = 36865;
    /**
     * Result code set by JsBridge.returnValueToCaller, together with the value the page passed.
     */
    public static final int RESULT_JS_RETURN = 3;
    /**
     * Shared by JsBridge.returnCancelWithValue, which attaches the page's message, and
     * onFreegetButtonClick, which attaches no data.
     */
    public static final int RESULT_FREE_GET = 2;
    /**
     * Set by onShowFileChooser and held until onActivityResult delivers a value or null for it; a
     * new chooser request overwrites a callback that is still pending.
     */
    private ValueCallback<Uri[]> filePathCallback;
    public View progressView = null;
    private WebView webView;
    /**
     * Latest value from onProgressChanged, in the range 0 to 100.
     */
    private int progress;
    private RelativeLayout loadingOverlay; // 骨架屏
    private TextView titleText; // 点击重新加载
    /**
     * Both onReceivedError overloads set it to 1 and onPageFinished reads it. onPageStarted does
     * not clear it, so after an error every later page finish shows the overlay again until the
     * reload tap resets it.
     */
    private int errorState = 0; // 0:正常 1:报错

    /**
     * Views are looked up first, then the WebView settings are applied and the load starts. After
     * that come the clients, the download listener and the JS bridge, and the header and
     * close-button layout are adjusted last.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        getPackageName();
        
        setContentView(R.layout.ok6);

        // 进度条
        progressView = findViewById(R.id.v36);

        loadingOverlay = findViewById(R.id.ogm);
        titleText = findViewById(R.id.xam);
        // The overlay only becomes visible through the error paths in PageClient.
        loadingOverlay.setVisibility(View.GONE); // 初始隐藏骨架屏

        // 返回
        TextView backText = findViewById(R.id.aka);
        // The back label is replaced only when the device language differs from the compared text;
        // the null check lets layouts without this view pass.
        if (backText != null && !getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(NativeStrings.decodeString(new byte[]{}, 99))) {
            backText.setText(Base64Decoder.decodeString(new byte[]{}, 169));
        }

        final WebView vb = findViewById(R.id.evd);
        webView = vb;
        // Page scripts, including those that call JsBridge, run only with JavaScript enabled.
        vb.getSettings().setJavaScriptEnabled(true);

        WebSettings buji = vb.getSettings();

        // 开启 WebStorage (localStorage/sessionStorage)
        buji.setDomStorageEnabled(true);
        buji.setAllowContentAccess(true);

        // 允许访问文件
        buji.setAllowFileAccess(true);

        // 不允许 file:// 页面读取其他文件
        buji.setAllowFileAccessFromFileURLs(false);

        // 开启 viewport 支持
        buji.setUseWideViewPort(true);
        buji.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // 允许 JS 打开新窗口
        buji.setJavaScriptCanOpenWindowsAutomatically(true);

        // 自适应屏幕，隐藏缩放控件
        buji.setLoadWithOverviewMode(true);
        buji.setDisplayZoomControls(false);

        
        // 不允许混合内容
        int sdk = Build.VERSION.SDK_INT;
        // Mixed content is blocked on every SDK level; sdk is read only for the safe browsing
        // guard below.
        buji.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // API 26+ 安全浏览
        if (sdk >= 26) {
            // setSafeBrowsingEnabled exists only from API 26, hence the version check.
            buji.setSafeBrowsingEnabled(true);
        }

        // 获取页面URL和订单ID
        Intent intent = getIntent();
        // Any of these three extras may be null. A null url takes the toast-and-finish branch,
        // orderId only changes the layout, and headerTitle drives zoom, text size and the header
        // text.
        final String url = intent.getStringExtra(NativeStrings.decodeString(new byte[]{}, 131));
        final String orderId = intent.getStringExtra(Base64Decoder.decodeString(new byte[]{}, 240));
        String headerTitle = intent.getStringExtra(NativeStrings.decodeString(new byte[]{}, 209));

        // Built-in zoom is turned on only when the title equals one of two specific texts; an
        // empty or different title turns it off.
        if (!TextUtils.isEmpty(headerTitle) && (headerTitle.equals(Base64Decoder.decodeString(new byte[]{}, 32)) || headerTitle.equals(Base64Decoder.decodeString(new byte[]{}, 155)))) {
            buji.setBuiltInZoomControls(true);
        } else {
            buji.setBuiltInZoomControls(false);
        }

        int orientation = getResources().getConfiguration().orientation;

        // Landscape keeps the default text zoom; text is scaled only in portrait when the title
        // equals the text compared below.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {

        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {


            if (!TextUtils.isEmpty(headerTitle) && headerTitle.equals(NativeStrings.decodeString(new byte[]{}, 241))) {

                // Despite the name, this holds the screen width in pixels, not a density.
                float dpi = getResources().getDisplayMetrics().widthPixels;

                // Width divided by 860, rounded half-up to two decimals and multiplied by 250,
                // gives the text zoom percentage. For example, a 1080-pixel width gives 1.2558,
                // rounded to 1.26, so the text zoom is 315.
                BigDecimal i = new BigDecimal(dpi / 860);
                double j = i.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                buji.setTextZoom((int)(250 * j)); // 页面字体大小缩放比例
            }
        }

        // finish() does not end onCreate, so without a url the remaining setup still runs before
        // the activity closes.
        if (url != null) {
            vb.loadUrl(url);
        } else {
            String primaryMsg = NativeStrings.decodeString(new byte[]{}, 139);

            String errMsg = (getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(Base64Decoder.decodeString(new byte[]{}, 193)))
                    ? primaryMsg
                    : NativeStrings.decodeString(new byte[]{}, 114);
            Toast.makeText(WebViewActivity.this, errMsg, Toast.LENGTH_SHORT).show();
            finish();
        }

        StringBuilder logBuilder = new StringBuilder();
        // The url goes into the log message as it is, even when null.
        String logMessage = ErrorMessageBuilder.appendDecodedStringAndBuild(new byte[]{}, 6, logBuilder, url);
        LogUtil.logDebugTagged(Base64Decoder.decodeString(new byte[]{}, 201), logMessage);

        // The retry tap reloads the url captured from the intent, not the page shown at the time
        // of the error, and does nothing beyond the fade when that url is empty.
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1. 动画
                ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{0, 1});
                alphaAnim.setDuration(300);
                alphaAnim.start();

                // 2. 重新加载 URL
                WebView webView = WebViewActivity.this.webView;
                if (webView != null) {
                    RelativeLayout loadingOverlay = WebViewActivity.this.loadingOverlay;
                    // 隐藏骨架屏
                    loadingOverlay.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(url)) {
                        // 显示进度条
                        if (progressView != null) {
                            progressView.setVisibility(View.VISIBLE);
                        }
                        // This is the only place errorState goes back to 0, so the overlay stays
                        // hidden when this reload finishes unless a new error arrives.
                        errorState = 0;
                        WebViewActivity.this.webView.loadUrl(url);
                    }
                }
            }
        });

        // 设置WebViewClient和WebChromeClient
        vb.setWebViewClient(new PageClient());
        vb.setWebChromeClient(new ChromeClient());

        vb.setDownloadListener(new DownloadHandler());


        // Page scripts reach JsBridge under a name from NativeStrings; methods marked
        // @JavascriptInterface are called on a WebView background thread, not the UI thread.
        vb.addJavascriptInterface(new JsBridge(), NativeStrings.decodeString(new byte[]{}, 50));

        // 设置标题
        if (headerTitle != null) {
            // onReceivedTitle may later replace this text with the page title when its own title
            // extra is empty.
            TextView titleTextView = findViewById(R.id.ip1);
            titleTextView.setText(headerTitle);
        }

        // 关闭按钮
        if (orderId != null) {

            // When an order id is present, this button is removed from its parent. The WebView
            // then gets match-parent params placed below rcr with zero margins, so the page fills
            // the freed space.
            ImageButton woca = (ImageButton)findViewById(R.id.ge5);
            if (woca != null) {
                ViewGroup parent = (ViewGroup)woca.getParent();
                if (parent != null) {
                    parent.removeView(woca);
                }

                RelativeLayout.LayoutParams newLayoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                );
                newLayoutParams.addRule(RelativeLayout.BELOW, R.id.rcr);
                newLayoutParams.setMargins(0, 0, 0, 0);

                vb.setLayoutParams(newLayoutParams);
            }
        }
    }

    /**
     * 打开系统文件选择器
     */
    private void openFileChooser() {
        // Action, category and MIME type come from Base64Decoder and NativeStrings text; the
        // chooser result returns to onActivityResult under INPUT_FILE_REQUEST_CODE.
        Intent intent = new Intent(Base64Decoder.decodeString(new byte[]{}, 120));
        intent.addCategory(NativeStrings.decodeString(new byte[]{}, 167));
        intent.setType(NativeStrings.decodeString(new byte[]{}, 102));
        startActivityForResult(Intent.createChooser(intent, Base64Decoder.decodeString(new byte[]{}, 245)), INPUT_FILE_REQUEST_CODE);
    }

    /**
     * 处理文件选择回调结果
     * 当用户通过文件选择器选择文件后，接收并处理结果数据
     *
     * @param requestCode  请求码，用于识别具体的文件选择请求
     * @param resultCode   结果码，标识文件选择操作的结果（成功/取消）
     * @param intent       包含选择文件信息的Intent对象
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The request code is logged before any checks, so ignored results are still logged.
        StringBuilder logBuilder = new StringBuilder();
        ErrorMessageBuilder.appendDecodedInt(new byte[]{}, 150, logBuilder, requestCode);
        String logMessage = ErrorMessageBuilder.appendDecodedAndBuild(new byte[]{}, 223, logBuilder);
        Logger.logNoticeTagged(NativeStrings.decodeString(new byte[]{}, 33), logMessage);

        // Only a successful result for this chooser with a pending callback delivers a Uri; a
        // missing intent still yields a one-element array holding null.
        if (resultCode == RESULT_OK) {
            if (requestCode != INPUT_FILE_REQUEST_CODE || filePathCallback == null) {
                return;
            }
            Uri result = intent == null ? null : intent.getData();
            filePathCallback.onReceiveValue(new Uri[] {result});
        } else if (resultCode == RESULT_CANCELED) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            } else {
                return;
            }
        } else {
            // Any other result code returns early and leaves the callback pending.
            return;
        }
        // Reached only after the callback received a value or null, so the next onShowFileChooser
        // starts from an empty field.
        filePathCallback = null;
    }

    /**
     * WebViewClient - 页面状态和错误处理
     */
    public class PageClient extends WebViewClient {

        /**
         * Also runs for the pages that onReceivedError loads; errorState is still 1 then, so the
         * overlay is shown over them.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // 页面加载完成
            Logger.logNoticeTagged(Base64Decoder.decodeString(new byte[]{}, 50), NativeStrings.decodeString(new byte[]{}, 153));

            // 进度条100%，隐藏进度条
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }

            // 如果有错误，显示骨架屏
            if (errorState == 1) {
                RelativeLayout loadingOverlay = WebViewActivity.this.loadingOverlay;
                if (loadingOverlay != null) {
                    loadingOverlay.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Every load, including the retry tap and the loads started from onReceivedError, hides
         * the overlay and shows the progress bar. errorState is left as it is, so onPageFinished
         * can show the overlay again.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            Logger.logNoticeTagged(NativeStrings.decodeString(new byte[]{}, 117), NativeStrings.decodeString(new byte[]{}, 60));

            RelativeLayout loadingOverlay = WebViewActivity.this.loadingOverlay;
            // 隐藏骨架屏
            loadingOverlay.setVisibility(View.GONE);

            // 显示进度条
            if (progressView != null) {
                progressView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Older, int-code form of the error callback. Both overloads take the same steps with
         * different text: flag the error, hide progress, start two replacement loads and show the
         * overlay.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            StringBuilder logBuilder = new StringBuilder();
            String logMessage = ErrorMessageBuilder.appendDecodedTextAndBuild(new byte[]{}, 204, logBuilder, description);
            Logger.logNoticeTagged(NativeStrings.decodeString(new byte[]{}, 14), logMessage);

            // 标记页面加载失败
            errorState = 1;

            // 隐藏进度条
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }

            // 停止加载错误页面
            if (view != null) {
                // 加载空白页以阻止WebView显示自己的错误页面
                view.loadUrl(NativeStrings.decodeString(new byte[]{}, 186));
                // 确保WebView不显示任何内容
                WebView mainWebView = webView;
                // This client is set only on the activity's WebView, so view and webView are one
                // object; the address requested last is a prefix from appendDecodedString followed
                // by NativeStrings text.
                StringBuilder urlBuilder = new StringBuilder();
                ErrorMessageBuilder.appendDecodedString(new byte[]{}, 145, urlBuilder, "");
                mainWebView.loadUrl(urlBuilder.append(NativeStrings.decodeString(new byte[]{}, 209)).toString());
            }

            RelativeLayout loadingOverlay = WebViewActivity.this.loadingOverlay;
            // 显示骨架屏
            if (loadingOverlay != null) {
                loadingOverlay.setVisibility(View.VISIBLE);

            }
        }

        /**
         * Resource-level error callback from API 23. There is no frame check, so any failure
         * reported here runs the full error path.
         */
        @TargetApi(23)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // The error object is appended through its toString.
            String errorCode = Base64Decoder.decodeString(new byte[]{}, 12) + error;

            Logger.logNoticeTagged(Base64Decoder.decodeString(new byte[]{}, 134), errorCode);

            // 标记页面加载失败
            errorState = 1;
            
            // 隐藏进度条
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }
            
            // 停止加载错误页面
            if (view != null) {
                // 加载空白页以阻止WebView显示自己的错误页面
                view.loadUrl(Base64Decoder.decodeString(new byte[]{}, 64));
                // 确保WebView不显示任何内容
                WebView mainWebView = webView;
                StringBuilder urlBuilder = new StringBuilder();
                ErrorMessageBuilder.appendDecodedText(new byte[]{}, 108, urlBuilder, "");
                mainWebView.loadUrl(urlBuilder.append(NativeStrings.decodeString(new byte[]{}, 118)).toString());
            }
            
            RelativeLayout loadingOverlay = WebViewActivity.this.loadingOverlay;
            // 显示骨架屏
            if (loadingOverlay != null) {
                loadingOverlay.setVisibility(View.VISIBLE);

            }
        }

        /**
         * Returns false for URLs that start with either of two prefixes, so the WebView loads them
         * itself. Any other URL goes to an external activity with an action from Base64Decoder,
         * and true keeps the WebView from loading it. If startActivity throws, for example when no
         * app handles the URI, false lets the WebView try the URL.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Logger.logNoticeTagged(Base64Decoder.decodeString(new byte[]{}, 57), NativeStrings.decodeString(new byte[]{}, 170));

            // The overlay is hidden before the decision, also when the URL is sent to another app.
            RelativeLayout loadingOverlay = WebViewActivity.this.loadingOverlay;
            // 隐藏骨架屏
            loadingOverlay.setVisibility(View.GONE);

            // 处理URL跳转
            if (url.startsWith(NativeStrings.decodeString(new byte[]{}, 102)) || url.startsWith(Base64Decoder.decodeString(new byte[]{}, 184))) {
                return false;
            } else {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Base64Decoder.decodeString(new byte[]{}, 133), uri);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        }

    }

    /**
     * WebChromeClient - 对话框和进度
     */
    public class ChromeClient extends WebChromeClient {

        /**
         * Only records the value; the progress bar is shown and hidden by page start, finish and
         * error callbacks, not by this number.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            StringBuilder logBuilder = new StringBuilder();
            String logMessage = ErrorMessageBuilder.appendDecodedIntAndBuild(new byte[]{}, 253, logBuilder, newProgress);
            Logger.logNoticeTagged(Base64Decoder.decodeString(new byte[]{}, 110), logMessage);

            progress = newProgress;
        }

        /**
         * Shows the alert in a native dialog whose title and button text depend on the device
         * language; returning true keeps WebView from showing its own dialog.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            StringBuilder logBuilder = new StringBuilder();
            String logMessage = ErrorMessageBuilder.appendDecodedStringAndBuild(new byte[]{}, 94, logBuilder, message);
            Logger.logNoticeTagged(Base64Decoder.decodeString(new byte[]{}, 128), logMessage);
            boolean languageMatches = getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(NativeStrings.decodeString(new byte[]{}, 101));
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle(languageMatches ? Base64Decoder.decodeString(new byte[]{}, 75) : Base64Decoder.decodeString(new byte[]{}, 217))
                    .setMessage(message)
                    .setPositiveButton(languageMatches ? NativeStrings.decodeString(new byte[]{}, 150) : NativeStrings.decodeString(new byte[]{}, 23), null);

            // Every key is consumed and only logged. With setCancelable(false), the dialog closes
            // only through its button, whose null listener just dismisses it.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    StringBuilder keyBuilder = new StringBuilder();
                    ErrorMessageBuilder.appendDecodedInt(new byte[]{}, 106, keyBuilder, keyCode);
                    String keyMessage = keyBuilder.append(Base64Decoder.decodeString(new byte[]{}, 240)).append(event).toString();
                    Logger.logWarningTagged(Base64Decoder.decodeString(new byte[]{}, 225), keyMessage);
                    return true;
                }
            });

            builder.setCancelable(false); // 禁用返回键
            builder.create().show();
            // confirm() runs right after show(), so the page's script resumes at once instead of
            // waiting for the button.
            result.confirm();
            return true;
        }

        /**
         * The field must be set before the chooser opens, because onActivityResult reads it.
         * Returning true commits this activity to deliver a value or null later.
         */
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            Logger.logNoticeTagged(Base64Decoder.decodeString(new byte[]{}, 129), Base64Decoder.decodeString(new byte[]{}, 191));
            WebViewActivity.this.filePathCallback = filePathCallback;
            WebViewActivity.this.openFileChooser();
            return true;
        }

        /**
         * The page title fills the header only when the title extra read here is null or empty, so
         * a title passed by the caller takes precedence.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            StringBuilder logBuilder = new StringBuilder();
            String logMessage = ErrorMessageBuilder.appendDecodedStringAndBuild(new byte[]{}, 21, logBuilder, title);
            Logger.logNoticeTagged(NativeStrings.decodeString(new byte[]{}, 88), logMessage);

            String titleText = getIntent().getStringExtra(Base64Decoder.decodeString(new byte[]{}, 176));

            TextView titleTextView = findViewById(R.id.ip1);

            if (titleText == null || titleText.length() == 0) {
                titleTextView.setText(title);
            }
        }

    }

    /**
     * DownloadListener - 文件下载
     */
    public class DownloadHandler implements DownloadListener {

        /**
         * Non-null while a download prompt is showing; both buttons and the cancel listener set it
         * back to null.
         */
        public Dialog dialog;
        /**
         * Holds the latest download URL; the positive button reads this field rather than a
         * captured argument.
         */
        public String url;

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            showDownloadDialog(url);
        }

        /**
         * If a prompt is already open, only url is updated. Confirming that prompt then downloads
         * the most recent request, not the one that opened it.
         */
        private void showDownloadDialog(final String url) {
            this.url = url;

            if (dialog == null) {

                String downloadMessage = NativeStrings.decodeString(new byte[]{}, 236);
                String message = NativeStrings.decodeString(new byte[]{}, 188);
                String title = Base64Decoder.decodeString(new byte[]{}, 115);
                String cancel = Base64Decoder.decodeString(new byte[]{}, 147);

                // The four default texts are kept when the device language matches; otherwise all
                // four are replaced together.
                if (!(getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(NativeStrings.decodeString(new byte[]{}, 24)))) {

                    downloadMessage = Base64Decoder.decodeString(new byte[]{}, 166);
                    message = NativeStrings.decodeString(new byte[]{}, 26);
                    title = Base64Decoder.decodeString(new byte[]{}, 232);
                    cancel = Base64Decoder.decodeString(new byte[]{}, 214);
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this)
                        .setTitle(message)
                        .setMessage(downloadMessage)
                        .setPositiveButton(title, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                enqueueDownload(DownloadHandler.this.url);
                                DownloadHandler.this.dialog = null;
                            }
                        })
                        .setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                DownloadHandler.this.dialog = null;
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                DownloadHandler.this.dialog = null;
                            }
                        });

                dialog = builder.show();
                // Taps outside do not dismiss the prompt; the back key still cancels it, and the
                // cancel listener then clears the field.
                dialog.setCanceledOnTouchOutside(false);
            }
        }

        /**
         * Fills an ItemInfo with the URL and a language-dependent text. From it, the TaskRequest
         * receives awakenPending as its address and gameAwakened as its create time.
         */
        private void enqueueDownload(String awakenPending) {
            ItemInfo item = new ItemInfo();

            item.category = 0;
            item.status = 0;
            item.mode = 1;
            item.gameAwakened = getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(Base64Decoder.decodeString(new byte[]{}, 84))
                    ? Base64Decoder.decodeString(new byte[]{}, 50)
                    : Base64Decoder.decodeString(new byte[]{}, 188);

            item.awakenPending = awakenPending;
            item.threadNum = 0;

            // Each request's file name is a fixed prefix plus currentTimeMillis, so names differ
            // only by the millisecond timestamp.
            DownloadTaskManager.getInstance(WebViewActivity.this).addTask(
                    new TaskRequest(item.awakenPending)
                            .setCreateTime(item.gameAwakened)
                            .setFileName(Base64Decoder.decodeString(new byte[]{}, 103) + System.currentTimeMillis())

            );
        }

    }

    /**
     * JavaScript接口 - WebView与JS交互
     */
    public final class JsBridge {

        /**
         * setResult only records the message under RESULT_FREE_GET; the activity stays open until
         * a back path finishes it. A later call to either result method overwrites the earlier
         * result.
         */
        @JavascriptInterface
        public void returnCancelWithValue(String message) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(NativeStrings.decodeString(new byte[]{}, 51), message);
            setResult(RESULT_FREE_GET, resultIntent);
        }

        @JavascriptInterface
        public void finishFromPage() {
            // Closes the activity the same way the back key does, and any result set earlier is
            // delivered to the caller.
            onBackPressed();
        }

        @JavascriptInterface
        public void returnValueToCaller(String value) {
            Intent data = new Intent();
            data.putExtra(NativeStrings.decodeString(new byte[]{}, 71), value);
            // Records the page's value under RESULT_JS_RETURN without closing; the value reaches
            // the caller only when the activity finishes.
            setResult(RESULT_JS_RETURN, data);
        }
    }

    /**
     * 处理活动中返回键按下事件
     * 
     * @param keyCode 按键的键码
     * @param event 按键事件对象
     * @return 已处理事件返回true，未处理返回super的结果
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never steps through WebView history; it always closes through onBackPressed, while
        // other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true; // 返回true表示已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Calls finish() directly, keeping any result JsBridge set; with none set, the caller gets
        // the default RESULT_CANCELED.
        finish();
    }

    /**
     * Public with a View parameter, so it fits an XML onClick handler; it has the same effect as
     * back.
     */
    public void onCloseButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Sets RESULT_FREE_GET with no data, replacing any result the page set earlier, then closes.
     */
    public void onFreegetButtonClick(View view) {
        setResult(RESULT_FREE_GET);
        finish();
    }

}
