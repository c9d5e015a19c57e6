/*
 * Draws a countdown ring: a filled background circle, a stroked arc that grows clockwise from the
 * top while a CountDownTimer runs, and centred, wrapped text. Colours, stroke width, text and text
 * size come from styled attributes, and the text is laid out once in the constructor.
 * startCountDown cancels any running timer, resets the sweep and restarts it. Each tick updates
 * sweepAngle and invalidates so that onDraw repaints. The listener hears onStart before the timer
 * is set up and onComplete when it finishes.
 */
package com.app.ui3;

import app.binding.logging.core.android.log.Logger;
import app.codec.Base64Decoder;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.tkhctsio.lrctspower.R;
import android.util.AttributeSet;
import android.view.View;

import com.x.t.NativeStrings;

public class CircleProgressView extends View {
    public static final String TAG = CircleProgressView.class.getSimpleName();
    public int backgroundColor;
    public Paint backgroundPaint;
    /**
     * Total countdown in milliseconds. onTick reads this field live, so changing it during a run
     * skews the sweep.
     */
    public long duration = 4000L;
    public CountDownListener listener;
    public int progressColor;
    public Paint progressPaint;
    public float strokeWidth;
    public String text;
    public int textColor;
    public StaticLayout textLayout;
    public float textSize;
    /**
     * Kept so a restart can cancel the previous timer; otherwise two timers would both write
     * sweepAngle.
     */
    public CountDownTimer timer;
    /**
     * Arc length in degrees, from 0 to 360, read by onDraw.
     */
    public float sweepAngle = 0.0f;

    public interface CountDownListener {
        void onStart();

        void onComplete();
    }

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        String decodeString;
        // The index passed to each getter below is the position in this array: 0 background
        // colour, 1 progress colour, 2 stroke width, 3 text, 4 text colour, 5 text size.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{R.attr.yv4, R.attr.t1w, R.attr.nv5, R.attr.bbb, R.attr.b5e, R.attr.tnj});
        this.backgroundColor = typedArrayObtainStyledAttributes.getColor(0, 1347769685);
        this.strokeWidth = typedArrayObtainStyledAttributes.getDimension(2, 15.0f);
        this.progressColor = typedArrayObtainStyledAttributes.getColor(1, -9774082);
        this.text = typedArrayObtainStyledAttributes.getString(3);
        // A missing text attribute falls back to a decoded default, so the StaticLayout below
        // never receives null.
        if (this.text == null) {
            decodeString = Base64Decoder.decodeString(new byte[]{}, 9);
        } else {
            decodeString = this.text;
        }
        this.text = decodeString;
        this.textSize = typedArrayObtainStyledAttributes.getDimension(5, 50.0f);
        this.textColor = typedArrayObtainStyledAttributes.getColor(4, -1);
        typedArrayObtainStyledAttributes.recycle();
        Paint paint = new Paint();
        this.backgroundPaint = paint;
        paint.setAntiAlias(true);
        this.backgroundPaint.setDither(true);
        this.backgroundPaint.setColor(this.backgroundColor);
        this.backgroundPaint.setStyle(Paint.Style.FILL);
        // The text paint is local and is used only through textLayout; its CENTER alignment
        // matters in onDraw.
        TextPaint textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(this.textColor);
        textPaint.setTextSize(this.textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint paint2 = new Paint();
        this.progressPaint = paint2;
        paint2.setAntiAlias(true);
        this.progressPaint.setDither(true);
        this.progressPaint.setColor(this.progressColor);
        this.progressPaint.setStrokeWidth(this.strokeWidth);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        // The wrap width is the measured width of the first (n+1)/2 characters. For a 7-character
        // text that is the first 4; for an empty text it is 0.
        String str = this.text;
        // Wrap the text at roughly half its width so it fits inside the circle
        this.textLayout = new StaticLayout(this.text, textPaint, (int) textPaint.measureText(str.substring(0, (str.length() + 1) / 2)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
    }

    public void startCountDown() {
        String str = TAG;
        // Logs the sweep angle left over from any previous run, before the reset.
        Logger.notice(str, Base64Decoder.decodeString(new byte[]{}, 5) + this.sweepAngle);
        CountDownListener countDownListener = this.listener;
        if (countDownListener != null) {
            // onStart fires before the old timer is cancelled and before the sweep is reset.
            countDownListener.onStart();
        }
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Reset without invalidate; the ring redraws as empty on the first tick.
        this.sweepAngle = 0.0f;
        this.timer = new CountDownTimer(this.duration, 50L) {
            @Override // android.os.CountDownTimer
            public void onFinish() {
                // The last tick can arrive with time still remaining, so finishing forces a full
                // 360° ring before onComplete.
                CircleProgressView.this.sweepAngle = 360.0f;
                CircleProgressView.this.invalidate();
                String str2 = CircleProgressView.TAG;
                Logger.notice(str2, NativeStrings.decodeString(new byte[]{}, 195) + CircleProgressView.this.sweepAngle);
                if (CircleProgressView.this.listener != null) {
                    CircleProgressView.this.listener.onComplete();
                }
            }

            @Override // android.os.CountDownTimer
            public void onTick(long j) {
                // The float cast keeps the division fractional. With duration 4000 and 3000 ms
                // remaining: 1000 / 4000 × 360 = 90°.
                CircleProgressView.this.sweepAngle = (float) (CircleProgressView.this.duration - j) / CircleProgressView.this.duration * 360.0f;
                String str2 = CircleProgressView.TAG;
                Logger.notice(str2, Base64Decoder.decodeString(new byte[]{}, 198) + CircleProgressView.this.sweepAngle);
                CircleProgressView.this.invalidate();
            }
        }.start();
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // The radius is half the smaller side. The centre coordinates use integer halves, so odd
        // sizes lose half a pixel.
        int iMin = Math.min(measuredWidth, measuredHeight);
        float f = measuredWidth / 2;
        float f2 = measuredHeight / 2;
        float f3 = iMin / 2;
        canvas.drawCircle(f, f2, f3, this.backgroundPaint);
        // The arc's bounds are inset by half the stroke so the stroke stays inside the circle. For
        // a 200×100 view with stroke 15: radius 50, rect (57.5, 7.5, 142.5, 92.5). Square views
        // take the second branch.
        RectF rectF = measuredWidth > measuredHeight ? new RectF((f - f3) + (this.strokeWidth / 2.0f), 0.0f + (this.strokeWidth / 2.0f), (f + f3) - (this.strokeWidth / 2.0f), measuredHeight - (this.strokeWidth / 2.0f)) : new RectF(this.strokeWidth / 2.0f, (f2 - f3) + (this.strokeWidth / 2.0f), measuredWidth - (this.strokeWidth / 2.0f), (f2 - (this.strokeWidth / 2.0f)) + f3);
        // Starts at the top (-90°) and sweeps clockwise. useCenter false draws a ring segment, not
        // a wedge.
        canvas.drawArc(rectF, -90.0f, this.sweepAngle, false, this.progressPaint);
        // With CENTER paint alignment, each line is centred on the layout's left edge. Moving that
        // edge to the view's centre x, and up by half the layout height, centres the text.
        canvas.translate(f, f2 - (this.textLayout.getHeight() / 2));
        this.textLayout.draw(canvas);
    }

    @Override // android.view.View
    public void onMeasure(int i, int i2) {
        int size = View.MeasureSpec.getSize(i);
        int mode = View.MeasureSpec.getMode(i);
        int size2 = View.MeasureSpec.getSize(i2);
        int mode2 = View.MeasureSpec.getMode(i2);
        // 1073741824 is MeasureSpec.EXACTLY. Any other mode for width or height uses the text
        // layout's size instead of the spec size.
        if (mode != 1073741824) {
            size = this.textLayout.getWidth();
        }
        if (mode2 != 1073741824) {
            size2 = this.textLayout.getHeight();
        }
        setMeasuredDimension(size, size2);
    }

    public void setCountDownTimerListener(CountDownListener countDownListener) {
        // Replaces any earlier listener; passing null stops the callbacks.
        this.listener = countDownListener;
    }
}
