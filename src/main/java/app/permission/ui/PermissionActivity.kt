/*
 * Runs a live wallpaper that draws a bubble over the device wallpaper, showing the percentage of
 * RAM in use as a scrolling wave whose colour depends on that level. onCreateEngine registers a
 * local broadcast receiver that flips the engine's awakened flag. While the wallpaper is visible
 * and awakened, a background thread posts a message every 100 ms to a main-looper Handler, which
 * re-reads memory every tenth tick, advances the wave and redraws. Dragging moves the bubble and
 * releasing snaps it to the right edge; a confirmed tap inside plays level-specific content with a
 * sliding side panel and then sends a package broadcast. In preview mode the engine instead draws
 * a centred ring animation and two labels over a gradient.
 */
package app.permission.ui

import app.media.animation.BaseBindingFragment
import app.media.animation.LinkPromptFragment
import app.media.animation.LiveEvents
import app.background.io.DisplayUtils
import app.settings.store.AnimationQueue
import app.codec.Base64Decoder
import app.core.base.common.binding.logging.Logger
import app.core.base.common.context.holder.AppContextHolder
import android.ram.power.R
import com.tencent.mmkv.MMKV
import com.x.t.NativeStrings

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.service.wallpaper.WallpaperService
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.WindowManager

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.GestureDetectorCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import kotlin.math.pow

/**
 * Wallpaper service with one receiver shared by all engines; initStates holds only the most
 * recently created engine, so awakened broadcasts reach that engine alone.
 */
class PermissionActivity : WallpaperService() {
    companion object {
        @JvmField
        val LOG_TAG: String = NativeStrings.decodeString(byteArrayOf(), 199)
        @JvmField
        val ViewBinder: String = NativeStrings.decodeString(byteArrayOf(), 9)
        @JvmField
        val StyleConstants: String = Base64Decoder.decodeString(byteArrayOf(), 68)
    }

    /**
     * Null until the first engine is created, so an awakened broadcast arriving earlier is dropped
     * by the safe call in the receiver.
     */
    private var initStates: ClockEngine? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing action ends handling before any extra is read.
            val action = intent?.action ?: return
            when (action) {
                Base64Decoder.decodeString(byteArrayOf(), 115) -> {
                    // The extra defaults to true, so a matching broadcast without it turns the
                    // engine back to awakened.
                    val newAwakenedEnabled: Boolean = intent.getBooleanExtra(Base64Decoder.decodeString(byteArrayOf(), 194), true)
                    initStates?.setAwakened(newAwakenedEnabled)
                }
            }
        }
    }

    /**
     * Builds the filter for the awakened action and registers the receiver with the local
     * broadcast manager of this service.
     */
    private fun registerAwakenReceiver() {
        val filter = IntentFilter().apply {
            addAction(Base64Decoder.decodeString(byteArrayOf(), 60))
        }
        // Unregistering first keeps the same receiver from being registered twice when
        // onCreateEngine runs again for another engine.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter)
    }

    override fun onCreateEngine(): Engine {
        registerAwakenReceiver()
        // Each new engine overwrites initStates, so earlier engines no longer get awakened
        // updates.
        val engine = ClockEngine(this).apply { initStates = this }
        return engine
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
        super.onDestroy()
    }

    /**
     * Engine that owns all drawing and touch state; its fields are read and written from the
     * main-looper Handler, touch callbacks and animator listeners.
     */
    inner class ClockEngine(val context: Context) : Engine() {
        private val bitmapPaint = Paint()
        private val textPaint = Paint()
        private val levelPaint = Paint()
        private val levelFadePaint = Paint()
        /**
         * Starting at 10 makes the first refreshMemoryLevel call read memory at once (11 is not
         * below 10); after that the counter resets to 0, so memory is read every tenth tick, about
         * once per second at 100 ms per tick.
         */
        private var frameCount: Int = 10
        /**
         * Set by createCircle in onCreate; the lazy bitmaps, hit tests and all bubble drawing read
         * it, so none of them may run before onCreate.
         */
        private lateinit var circle: Circle
        /**
         * Rebuilt by drawWave on each frame: wavePath is the front wave, wavePathFade the
         * half-transparent one behind it.
         */
        private val wavePath = Path()
        private val wavePathFade = Path()
        /**
         * Reused for every circular clip, so each user resets it before adding a circle.
         */
        private val clipPath = Path()
        private val iconPath = Path()
        /**
         * Percentage of RAM in use, eased by levelAnimator; it sets the wave height, the palette,
         * the text and which content a tap plays.
         */
        private var level: Int = 0

        // Logger instance
        private val logger: Logger.LoggerImpl by lazy {
            Logger.LoggerImpl()
        }

        // Thread and handler
        private var animThread: Thread? = null
        /**
         * When false, touches and taps are ignored, drawCircleIfVisible draws nothing, and the
         * Handler stops the tick thread after its next frame.
         */
        private var awakened: Boolean = true
        /**
         * Handles each tick on the main looper. While the link prompt animation runs it returns at
         * once, so its frames do not overwrite the panel drawn by redrawPanel. Otherwise it
         * refreshes the level, recolours the wave, scrolls it and draws a frame.
         */
        private val handler = Handler(mainLooper) {
            if (linkPrompt.isRunning) {
                return@Handler true
            }

            refreshMemoryLevel()
            bindLevelPalette(level)
            // Scroll step of 5 design pixels: 5 px on a 1080-px-wide screen, 3.33 truncated to 3
            // px on a 720-px-wide one.
            addScroll(scale(5f).toInt())
            drawStaticFrame()

            // The frame is drawn before stopping, so the last image shown reflects the awakened
            // state.
            if (!awakened) {
                stopThread()
            }
            true
        }

        // Touch / drag state
        private var moved: Boolean = false
        /**
         * True only when the last ACTION_DOWN landed inside the circle; it gates drag redraws and
         * the snap on release or cancel.
         */
        private var touchDown: Boolean = false

        // Window metrics
        private lateinit var metrics: DisplayMetrics
        private lateinit var realMetrics: DisplayMetrics

        // Gradient background
        private val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf()
        )

        // Drawing paints
        private val circlePaint = Paint()
        private val labelPaint = Paint()

        // Content for the level ranges 0..40, 41..80 and above
        private var lowLevelFragment: BaseBindingFragment? = null
        private var midLevelFragment: BaseBindingFragment? = null
        private var highLevelFragment: BaseBindingFragment? = null

        // Level animation
        private val levelAnimator: ValueAnimator by lazy {
            // Eases level from its current value to a new reading over 800 ms; the update listener
            // writes each frame's value into level, so the wave and text move smoothly between
            // readings.
            ValueAnimator.ofInt(0).apply {
                duration = 800L
                addUpdateListener { animator ->
                    level = animator.animatedValue as Int
                }
            }
        }

        // Bitmaps
        private val iconBitmap: Bitmap? by lazy {
            // Lazy, so it is first built after createCircle has set the radius. The icon is the
            // diameter minus 18 px: with radius 68 that is 136 - 18 = 118 px, matching the 9 px
            // inset drawRingIcon uses on each side.
            val size = (circle.radius * 2).toInt() - 18
            ResourcesCompat.getDrawable(resources, R.drawable.bubble_icon, null)
                ?.toBitmap(size, size, Bitmap.Config.ARGB_8888)
        }
        private val frameBitmap: Bitmap? by lazy {
            // Full circle diameter, 136 px for radius 68, drawn at the circle's bounding box.
            val size = (circle.radius * 2).toInt()
            ResourcesCompat.getDrawable(resources, R.drawable.bubble_frame, null)
                ?.toBitmap(size, size, Bitmap.Config.ARGB_8888)
        }

        // Gesture detector
        private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
            // Returning true keeps the detector tracking the gesture so it can later confirm a
            // single tap.
            override fun onDown(e: MotionEvent?): Boolean = true

            // Called only after the detector has ruled out a double tap; taps outside the circle
            // or while not awakened are consumed without effect.
            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                if (!awakened) return true
                if (e != null && circle.isInside(e.x, e.y)) {
                    onTapInside()
                }
                return true
            }
        }

        private lateinit var gestureDetector: GestureDetectorCompat

        // Side panel slide animation
        private var panelOffset: Int = 0
        /**
         * Driven from 0 to the panel width over 1000 ms when the link prompt starts; a non-Int
         * animated value is ignored.
         */
        private val panelAnimator: ValueAnimator by lazy {
            ValueAnimator.ofInt(0).apply {
                duration = 1000L
                addUpdateListener { animator ->
                    val value = animator.animatedValue
                    if (value is Int) {
                        panelOffset = value
                    }
                }
            }
        }

        // Scroll offset for wave animation
        private var scrollOffset: Int = 0

        // Drawable used for the central link prompt ring
        private lateinit var ringDrawable: LinkPromptFragment
        // Анимация, проигрываемая по нажатию на пузырь
        private lateinit var linkPrompt: LinkPromptFragment
        // Цикл тиков: раз в 100 мс отправляет сообщение в Handler
        private val tickRunnable = Runnable {
            while (true) {
                if (animThread?.isInterrupted == true) {
                    break
                }

                try {
                    // Отправляем сообщение Handler
                    handler.sendEmptyMessage(1)
                    Thread.sleep(100L)
                } catch (e: Exception) {
                    logger.infoMessage("${Base64Decoder.decodeString(byteArrayOf(), 248)}${e.printStackTrace()}")
                    break
                }
            }
        }

        /**
         * Lazy, so the system service is looked up on the first memory read.
         */
        private val activityManager: ActivityManager by lazy {
            (this@PermissionActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        }

        /**
         * Order matters here: metrics must be set before anything that calls scale, realMetrics
         * before any wallpaper load, and createCircle before code that reads circle. markAwakened
         * resets awakened to true on every creation.
         */
        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            metrics = this@PermissionActivity.resources.displayMetrics

            readRealMetrics()
            markAwakened()
            setTouchEventsEnabled(true)
            createCircle(metrics)
            initPaints()
            initLevelPaints()
            loadWallpaper()
            buildIconPath()
            initLinkPrompt()
            subscribeEvents()
            initPromptRing()

            // Initialize gesture detector
            gestureDetector = GestureDetectorCompat(context, gestureListener)
        }

        override fun onDestroy() {
            super.onDestroy()
        }

        /**
         * In preview the engine only subscribes to the ring content and draws later from the ring
         * animation; on the real wallpaper it draws one frame of wallpaper and bubble at the
         * stored position.
         */
        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            if (isPreview) {
                subscribeLinkPrompt()
                return
            } else {
                val canvas = surfaceHolder.lockCanvas()
                if (canvas != null) {
                    // Draw wallpaper background
                    canvas.drawBitmap(wallpaperBitmap(), 0.0f, 0.0f, bitmapPaint)

                    // Draw static circle
                    val cx = circle.x
                    val cy = circle.y
                    drawCircleIfVisible(canvas, cx, cy)
                }
                // Unlock canvas and post it to be displayed
                surfaceHolder.unlockCanvasAndPost(canvas)
                return
            }
        }

        /**
         * Touches are dropped while not awakened, in preview or while the prompt animation runs.
         * The gesture detector sees every remaining event before routing, so it gets both the DOWN
         * and the UP it needs to confirm a tap.
         */
        override fun onTouchEvent(event: MotionEvent?) {
            // Respond to touch events unless system awakened mode is off
            if (!awakened) {
                return
            }

            // Ignore touches in preview
            if (isPreview) {
                return
            }

            // Stop handling touches while the prompt animation is active
            if (linkPrompt.isRunning) {
                return
            }

            super.onTouchEvent(event)
            gestureDetector.onTouchEvent(event!!)

            // Route touch events to the selected handler
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> onTouchDown(event!!)
                MotionEvent.ACTION_MOVE -> onTouchMove(event!!)
                // Release snaps the bubble to the right edge when a drag was in progress.
                MotionEvent.ACTION_UP -> {
                    onTouchUpEvent(event!!)
                    moved = false
                }
                else -> onOtherTouch(event)
            }
        }

        /**
         * Ends an interrupted drag by redrawing the bubble against the right edge at its current
         * height, then clears the drag state.
         */
        private fun onOtherTouch(event: MotionEvent?) {
            // Restore baseline frame when touch interaction ends
            if (!touchDown) {
                return
            }

            logger.infoMessage("${NativeStrings.decodeString(byteArrayOf(), 254)}${event?.action}")
            val canvas = surfaceHolder.lockCanvas()
            if (canvas != null) {
                // Draw wallpaper
                canvas.drawBitmap(wallpaperBitmap(), 0.0f, 0.0f, bitmapPaint)

                // Draw circle fixed to the right edge
                val cx = metrics.widthPixels.toFloat() - circle.radius
                val cy = circle.y
                drawCircleIfVisible(canvas, cx, cy)
            }
            surfaceHolder.unlockCanvasAndPost(canvas)

            touchDown = false
            moved = false
        }

        /**
         * In preview a tap is only logged. Otherwise AnimationQueue is notified before the level
         * content plays.
         */
        private fun onTapInside() {
            if (isPreview) {
                logger.debugMessage(Base64Decoder.decodeString(byteArrayOf(), 119))
                return
            }
            logger.debugMessage(NativeStrings.decodeString(byteArrayOf(), 12))
            AnimationQueue.onBubbleTapped()
            playLevelAnimation()
        }

        /**
         * Picks the content for the current level range through activeFragment.
         */
        private fun playLevelAnimation() {
            // Play the content for the current level, or notify the app when there is none
            val fragment = activeFragment()
            if (fragment == null) {
                logger.warnMessage(NativeStrings.decodeString(byteArrayOf(), 200))
                sendBroadcastStatus()
            } else {
                linkPrompt.setState(fragment)
                linkPrompt.playAnimation()
            }
        }

        private fun setDragEnabled(enabled: Boolean) {

        }

        /**
         * The period is one full wave cycle: drawWave adds two quads of width 2 * radius each, so
         * 4 * radius. With radius 68 the period is 272; an offset of 270 plus 5 gives 275, which
         * wraps to 3.
         */
        private fun addScroll(dy: Int = 2) {
            scrollOffset += dy
            // Wrap around after one full wave period
            val period = circle.radius * 4
            if (scrollOffset >= period) {
                scrollOffset = (scrollOffset - period).toInt()
            }
        }

        /**
         * Redraws wallpaper and bubble at the stored position; if no canvas can be locked, nothing
         * is drawn or unlocked.
         */
        private fun drawStaticFrame() {
            val cx = circle.x
            val cy = circle.y

            val canvas = surfaceHolder.lockCanvas()

            if (canvas == null) {
                return
            }

            drawBackgroundAndCircle(canvas, cx, cy)
            surfaceHolder.unlockCanvasAndPost(canvas)
        }

        /**
         * A null canvas draws nothing.
         */
        private fun drawBackgroundAndCircle(canvas: Canvas?, cx: Float, cy: Float) {
            if (canvas != null) {
                // Draw wallpaper
                canvas.drawBitmap(wallpaperBitmap(), 0.0f, 0.0f, bitmapPaint)

                // Draw circle at given position
                drawCircleIfVisible(canvas, cx, cy)
            }
        }
        @SuppressLint("MissingPermission")
        private fun loadWallpaper(): Bitmap {
            val wallpaper = WallpaperManager.getInstance(this@PermissionActivity)
            return wallpaper.drawable.toBitmap(realMetrics.widthPixels, realMetrics.heightPixels)
        }
        /**
         * A circle of diameter scale(150) plus a rectangle from its centre out to scale(291) gives
         * a shape rounded only on the left, as wide as the panel's slide distance of scale(291).
         */
        private fun buildIconPath() {
            // Прямоугольник с закругленными углами для иконки

            iconPath.addOval(0f, 0f, scale(150f), scale(150f), Path.Direction.CW)
            iconPath.addRect(scale(75f), 0f, scale(291f), scale(150f), Path.Direction.CW)
        }
        /**
         * The bubble always lands on the right edge, with its centre clamped to between 10% and
         * 90% of the screen height.
         */
        private fun onTouchUpEvent(event: MotionEvent) {
            // Snap bubble to the right edge, keeping it inside the vertical bounds
            if (!touchDown) {
                return
            }
            logger.infoMessage("${Base64Decoder.decodeString(byteArrayOf(), 186)}${event.x}${NativeStrings.decodeString(byteArrayOf(), 183)}${event.y}")

            var cX = metrics.widthPixels.toFloat() - circle.radius

            // Example: on a 2400-px-high screen the allowed range is 240 to 2160, so a release at
            // y 2300 puts the centre at 2160 and one at 100 puts it at 240.
            var cY = if (event.y > metrics.heightPixels * 0.9) (metrics.heightPixels * 0.9f) else if (event.y < metrics.heightPixels * 0.1) (metrics.heightPixels * 0.1f) else event.y

            val canvas = surfaceHolder.lockCanvas()
            if (canvas != null) {
                // Draw wallpaper
                canvas.drawBitmap(wallpaperBitmap(), 0.0f, 0.0f, bitmapPaint)

                // Draw circle at new position
                drawCircleIfVisible(canvas, cX, cY)
            }
            surfaceHolder.unlockCanvasAndPost(canvas)

            touchDown = false
            moved = false
        }

        /**
         * Decides from the down position alone whether this gesture drags the bubble.
         */
        private fun onTouchDown(event: MotionEvent) {
            // Check if touch goes inside the bubble
            touchDown = circle.isInside(event.x, event.y)
            logger.infoMessage(
                NativeStrings.decodeString(byteArrayOf(), 121) + touchDown + NativeStrings.decodeString(
                    byteArrayOf(),
                    216
                ) + event.x + Base64Decoder.decodeString(byteArrayOf(), 175) + event.y
            )
        }

        /**
         * The bubble's centre follows the finger, and drawCircleIfVisible stores that position, so
         * later frames and hit tests use it.
         */
        private fun onTouchMove(event: MotionEvent) {
            // Follow the finger while the bubble is being dragged
            logger.infoMessage(
                Base64Decoder.decodeString(byteArrayOf(), 79) + touchDown + NativeStrings.decodeString(
                    byteArrayOf(),
                    120
                ) + event.x + Base64Decoder.decodeString(byteArrayOf(), 118) + event.y
            )
            if (!touchDown) {
                return
            }

            val canvas: Canvas = surfaceHolder.lockCanvas()
            drawBackgroundAndCircle(canvas, event.x, event.y)
            surfaceHolder.unlockCanvasAndPost(canvas)
        }

        /**
         * Stores the new centre and draws the bubble. When not awakened it returns first, so the
         * position is not updated and callers show only the wallpaper.
         */
        private fun drawCircleIfVisible(canvas: Canvas, cX: Float, cY: Float) {
            if (!awakened) {
                return
            }

            // Update circle position
            circle.x = cX
            circle.y = cY

            // Draw the circle
            canvas.save()
            // A filled white disc from bitmapPaint forms the bubble body under the frame, waves
            // and icon.
            canvas.drawCircle(circle.x, circle.y, circle.radius, bitmapPaint)

            // Draw rings and icon
            drawBitmapAndRings(canvas, cX, cY)
            canvas.restore()
        }

        /**
         * Layers the frame bitmap, then builds both wave paths, clips to the circle inset by
         * scale(9) and fills the front and faded waves, so neither spills past the frame. The icon
         * and the percentage text are drawn inside the same clip.
         */
        private fun drawBitmapAndRings(canvas: Canvas, cX: Float, cY: Float) {
            drawRingBitmap(cX, cY, canvas)
            drawWave(cX, cY, 0, wavePathFade, canvas)
            // The front wave is shifted left by 1.8 radii so its crests do not line up with the
            // faded one: with radius 68 that is 122 px.
            drawWave(cX, cY, (circle.radius * 1.8).toInt(), wavePath, canvas)

            val d = scale(9f)
            clipPath.reset()
            clipPath.addCircle(cX, cY, circle.radius - d, Path.Direction.CW)
            canvas.clipPath(clipPath)
            canvas.drawPath(wavePath, levelPaint)
            canvas.drawPath(wavePathFade, levelFadePaint)
            drawRingIcon(cX, cY, canvas)
            drawLevelText(cX, cY, canvas)
            canvas.restore()
        }

        /**
         * Builds a filled wave whose baseline rises with level: y = cY - (level - 50) / 100 *
         * radius, so level 50 sits at the centre and level 80 with radius 68 sits 20.4 px above
         * it. The amplitude is 0.4 radius. The start is at least two radii left of centre minus
         * the shift and scroll, and whole cycles are added until x passes the circle's right side,
         * so the circle is covered for any scroll within a period.
         */
        private fun drawWave(cX: Float, cY: Float, size: Int, path: Path, canvas: Canvas) {
            val ws = 1f * circle.radius
            var yy = 0.4f * ws // Amplitude
            val startX = cX - ws - ws - size

            path.reset()
            var tmpX = startX - scrollOffset

            // Generate wave path
            path.moveTo(tmpX, cY - (level - 50) / 100f * ws)
            while (tmpX < cX + ws) {
                path.rQuadTo(ws, yy, ws * 2, 0f)
                path.rQuadTo(ws, -yy, ws * 2, 0f)
                tmpX += ws * 4
            }

            // Close the area below the wave
            val diff = tmpX - (startX - scrollOffset)
            // Dropping two radii below the baseline keeps the fill past the bottom of the circle
            // for every level from 0 to 100.
            path.rLineTo(0f, ws * 2)
            path.rLineTo(-diff, 0f)
            path.close()

            canvas.save()
        }

        /**
         * Draws one preview frame with the ring centred horizontally at 29.5% of the screen
         * height; it runs on every tick of the ring animation.
         */
        private fun drawFrame() {
            val surfaceHolder = surfaceHolder
            val cx = metrics.widthPixels * 0.5f
            val cy = metrics.heightPixels * 0.295f
            val canvas = surfaceHolder.lockCanvas()

            if (canvas != null) {
                drawWallpaper(canvas)
                drawOuterRing(canvas, cx, cy)
                drawPromptRing(canvas, cx, cy)
                drawLabels(canvas, cx)
            }

            surfaceHolder.unlockCanvasAndPost(canvas)
        }

        private fun drawWallpaper(canvas: Canvas) {
            val level = realMetrics.widthPixels
            // The gradient is rasterised to the full real display size on every call.
            canvas.drawBitmap(gradient.toBitmap(level, realMetrics.heightPixels), 0.0f, 0.0f, bitmapPaint)
        }

        /**
         * Reads the preview colour from resources on each call and fills a disc of radius
         * scale(376).
         */
        private fun drawOuterRing(canvas: Canvas, cx: Float, cy: Float) {
            val color0 = AppContextHolder.getContext().resources.getColor(R.color.preview_circle)
            circlePaint.color = color0

            canvas.save()
            val radius = scale(376f)
            canvas.drawCircle(cx, cy, radius, circlePaint)
            canvas.restore()
        }

        /**
         * Sizes the ring drawable to a 1080 by 1920 design box and moves the canvas so that box is
         * centred on cx with its top at cy + scale(375) - scale(1095). On a 1080-px-wide screen cx
         * is 540, so the x shift is 0 and the top lands 720 px above cy.
         */
        private fun drawPromptRing(canvas: Canvas, cx: Float, cy: Float) {
            // Определяем размеры кольца в пикселях.
            val ringWidth = scale(1080f)
            val ringY = cy + scale(375f)

            // Устанавливаем границы отрисовки кольца.
            ringDrawable.setBounds(0, 0, scale(1080f).toInt(), scale(1920f).toInt())

            // Переносим холст к левому верхнему углу ограничивающего прямоугольника.
            canvas.translate(cx - ringWidth / 2, ringY - scale(1095f))

            // Сохраняем состояние холста уже после переноса.
            canvas.save()

            ringDrawable.draw(canvas)

            canvas.restore()
        }

        /**
         * Runs on every frame of the link prompt animation and draws the wallpaper, the panel
         * shape and the prompt, aligned with the top of the bubble.
         */
        private fun redrawPanel() {
            val surfaceHolder = surfaceHolder
            var canvas = surfaceHolder.lockCanvas()

            if (canvas != null) {
                // Draw side panel elements next to the bubble
                val ySide = circle.y - circle.radius
                drawLevelLabels(canvas, ySide)
                drawCloseButton(canvas, ySide)
            }

            surfaceHolder.unlockCanvasAndPost(canvas)
        }

        /**
         * Both lines are centred on cx because initPaints sets labelPaint to centre alignment; the
         * title is 60 design px at 64% of the height, the subtitle 42 at 70%.
         */
        private fun drawLabels(canvas: Canvas, cx: Float) {
            labelPaint.color = Color.BLACK
            labelPaint.textSize = scale(60f)

            canvas.save()
            val title = this@PermissionActivity.getString(R.string.preview_title)
            canvas.drawText(title, cx, metrics.heightPixels * 0.64f, labelPaint)

            labelPaint.textSize = scale(42f)
            val subtitle = this@PermissionActivity.getString(R.string.preview_subtitle)
            canvas.drawText(subtitle, cx, metrics.heightPixels * 0.7f, labelPaint)
            canvas.restore()
        }

        /**
         * frameBitmap is null when the drawable cannot be converted; the error is logged and the
         * frame is skipped.
         */
        private fun drawRingBitmap(cX: Float, cY: Float, canvas: Canvas) {
            if (frameBitmap == null) {
                logger.errorMessage(Base64Decoder.decodeString(byteArrayOf(), 35))
                return
            }
            drawBitmapClipped(frameBitmap!!, cX, cY, canvas)
        }

        /**
         * The 9 px inset centres the icon, which is 18 px smaller than the diameter.
         */
        private fun drawRingIcon(cX: Float, cY: Float, canvas: Canvas) {
            if (iconBitmap == null) {
                logger.errorMessage(Base64Decoder.decodeString(byteArrayOf(), 162))
                Exception()
                return
            }
            drawBitmapClipped(iconBitmap!!, cX, cY, canvas, 9)
        }

        /**
         * size is an inset in pixels from the circle's bounding box: the bitmap's top-left goes at
         * (cX - radius + size, cY - radius + size).
         */
        private fun drawBitmapClipped(bitmap: Bitmap, cX: Float, cY: Float, canvas: Canvas, size: Int = 0) {
            canvas.save()
            val cX1 = cX - circle.radius + size

            // Рисуем часть изображения, попадающую в круг
            canvas.drawBitmap(bitmap, cX1, (cY - circle.radius + size), bitmapPaint) // Размещение битмапа в canvas

            // Создаём обрезку по кругу
            clipPath.reset()
            clipPath.addCircle(cX, cY, circle.radius - size, Path.Direction.CW)
            canvas.clipPath(clipPath)

            canvas.restore()
        }

        /**
         * Draws the app name in white at 48 px, using ySide as the x coordinate and placing the
         * text 264 px above the bottom of the screen.
         */
        private fun drawAppName(canvas: Canvas, ySide: Float) {
            val appName = resources.getText(R.string.app_name)

            labelPaint.color = Color.WHITE
            labelPaint.textSize = 48F

            canvas.save()
            canvas.drawText(appName.toString(), ySide, (metrics.heightPixels - 264F), labelPaint)

            canvas.restore()
        }

        /**
         * The wallpaper is drawn first to wipe the previous frame. The panel's left edge then sits
         * at width - panelOffset, so it slides in from off-screen as the offset grows: at width
         * 1080 and offset 145 it starts at 935. The shape is filled with black textPaint and
         * carries two white lines at x scale(217).
         */
        private fun drawLevelLabels(canvas: Canvas, ySide: Float) {
            labelPaint.textSize = scale(42f)

            canvas.save()
            val realBitMaps = wallpaperBitmap()
            canvas.drawBitmap(realBitMaps, 0F, 0F, bitmapPaint)
            canvas.restore()

            canvas.save()
            canvas.translate((metrics.widthPixels - panelOffset).toFloat(), ySide)
            canvas.drawPath(iconPath, textPaint)

            labelPaint.color = Color.WHITE
            labelPaint.textSize = scale(42f)

            canvas.drawText(NativeStrings.decodeString(byteArrayOf(), 223), scale(217f), scale(75f), labelPaint)
            canvas.drawText(Base64Decoder.decodeString(byteArrayOf(), 32), scale(217f), scale(116f), labelPaint)
            canvas.restore()
        }
        /**
         * realMaps is assigned only here, so once loaded the same bitmap is reused for every
         * frame.
         */
        private fun wallpaperBitmap(): Bitmap {
            if (realMaps == null) {
                realMaps = loadWallpaper()
            }
            return realMaps as Bitmap
        }

        private var realMaps: Bitmap? = null

        /**
         * Draws the link prompt in a scale(132) square, 9 design px inside the panel's top-left
         * corner, so it slides with the panel.
         */
        private fun drawCloseButton(canvas: Canvas, ySide: Float) {
            val closeButtonRadius = scale(132f)

            canvas.save()
            linkPrompt.setBounds(0, 0, closeButtonRadius.toInt(), closeButtonRadius.toInt())
            canvas.translate(metrics.widthPixels - panelOffset + scale(9f), ySide + scale(9f))

            linkPrompt.draw(canvas)
            canvas.restore()
        }

        /**
         * The arguments are the circle centre: the text is centred horizontally by textAlign, and
         * the baseline is lowered by half the text size so the digits sit near the middle.
         */
        private fun drawLevelText(translateX: Float, canvasTranslate: Float, canvas: Canvas) {
            val levelText = String.format(NativeStrings.decodeString(byteArrayOf(), 49), level)
            canvas.save()

            canvas.drawText(levelText, translateX, textPaint.textSize / 2 + canvasTranslate, textPaint)
            canvas.restore()
        }

        /**
         * Gives the listener in initLinkPrompt the lazy animator, creating it on first use.
         */
        private fun panelAnimatorValue(): ValueAnimator {
            return panelAnimator;
        }

        /**
         * Each channel keeps only the latest content for its level range; a later event replaces
         * the earlier one.
         */
        private fun subscribeEvents() {
            LiveEvents.get(context, Base64Decoder.decodeString(byteArrayOf(), 112)).observe { state ->
                lowLevelFragment = state
            }

            LiveEvents.get(context, NativeStrings.decodeString(byteArrayOf(), 77)).observe { state ->
                midLevelFragment = state
            }

            LiveEvents.get(context, NativeStrings.decodeString(byteArrayOf(), 22)).observe { state ->
                highLevelFragment = state
            }
        }

        /**
         * Every prompt frame redraws the panel. When the prompt starts, the panel slides in to
         * scale(291), which is 291 px at 1080 width; on end or cancel, resetPanel hides it and
         * sends the status broadcast.
         */
        private fun initLinkPrompt() {
            // Create the link prompt drawable
            linkPrompt = LinkPromptFragment().also { it.setup() }
            linkPrompt.animator.setRepeatCount(1)

            // Redraw the side panel on every animation frame
            val tickListener = ValueAnimator.AnimatorUpdateListener { animator -> onLinkTick(animator) }
            linkPrompt.animator.updateListeners.add(tickListener)

            // Configure side panel animator
            val panelMaxWidth = scale(291f).toInt()
            val panelListener = object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    panelAnimatorValue().setIntValues(0, panelMaxWidth)
                    panelAnimatorValue().start()

                    setDragEnabled(true)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    resetPanel()
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    resetPanel()
                }
            }

            // Register listener
            linkPrompt.animator.listeners.add(panelListener)
        }

        /**
         * The Handler skips its own frames while the prompt runs, so only this path draws during
         * the animation.
         */
        private fun onLinkTick(animator: ValueAnimator) {
            redrawPanel()
        }

        /**
         * Hides the panel and tells the app the prompt is over, with the same broadcast sent when
         * a tap finds no content.
         */
        private fun resetPanel() {
            // Reset panel offset
            panelOffset = 0

            setDragEnabled(false)

            sendBroadcastStatus()
        }

        /**
         * Every tick of the ring animation draws a full preview frame through drawFrame.
         */
        private fun initPromptRing() {
            // Create the drawable for the preview ring
            ringDrawable = LinkPromptFragment()

            ringDrawable.setup()

            // Repeat infinitely
            ringDrawable.animator.setRepeatCount(-1)
            val tickListener = ValueAnimator.AnimatorUpdateListener { animator -> onRingTick(animator) }
            ringDrawable.animator.updateListeners.add(tickListener)
        }

        private fun onRingTick(animator: ValueAnimator) {
            drawFrame()
        }

        /**
         * Both wave paints fill and stroke 1 dp with anti-aliasing, and start with the palette for
         * the initial level of 0.
         */
        private fun initLevelPaints() {
            val levelPaint2 = levelPaint
            levelPaint.style = Paint.Style.FILL_AND_STROKE
            levelPaint2.strokeWidth = DisplayUtils.dpToPx(1.0f).toFloat()
            levelPaint.isAntiAlias = true

            val levelPaint2Faded = levelFadePaint
            levelPaint2Faded.style = Paint.Style.FILL_AND_STROKE
            levelPaint2Faded.strokeWidth = DisplayUtils.dpToPx(1.0f).toFloat()
            levelPaint2Faded.isAntiAlias = true

            bindLevelPalette(level)
        }

        /**
         * bitmapPaint also fills the white disc behind the bubble, so its colour shows. textPaint
         * draws the level text and fills the panel shape.
         */
        private fun initPaints() {
            // Bitmap paint
            val bitmapPaint2 = bitmapPaint
            bitmapPaint2.color = Color.WHITE
            bitmapPaint.style = Paint.Style.FILL
            bitmapPaint2.strokeWidth = DisplayUtils.dpToPx(4.0f).toFloat()
            bitmapPaint2.isAntiAlias = true

            // Text paint used for the level text and the panel shape
            val textPaint2 = textPaint
            textPaint2.color = Color.BLACK
            textPaint2.style = Paint.Style.FILL
            textPaint2.strokeWidth = DisplayUtils.dpToPx(4.0f).toFloat()
            textPaint2.textSize = scale(36f)
            textPaint2.textAlign = Paint.Align.CENTER
            textPaint2.isAntiAlias = true

            // Fill paint for circles and bars
            val circlePaint2 = circlePaint
            circlePaint2.style = Paint.Style.FILL

            // Paint for labels
            val labelPaint2 = labelPaint
            labelPaint.color = Color.BLACK
            labelPaint2.style = Paint.Style.FILL
            labelPaint2.strokeWidth = DisplayUtils.dpToPx(4.0f).toFloat()
            // This raw 60 px size is a default; each label method sets its own size before
            // drawing.
            labelPaint2.textSize = 60F
            labelPaint2.textAlign = Paint.Align.CENTER
            labelPaint2.isAntiAlias = true
        }

        /**
         * At 1080 px width the radius is 68 px; at 1440 px it is about 90.7. The centre x of width
         * minus radius keeps the bubble touching the right edge.
         */
        private fun createCircle(metrics: DisplayMetrics) {
            // Place circle at the right edge, at 80% of the screen height
            var radius = scale(68f)
            this.circle = Circle(metrics.widthPixels - radius, metrics.heightPixels * 0.8f, radius)
        }
        /**
         * Design values are given for a 1080-px-wide screen and scaled linearly to the real width:
         * at 720 px, scale(150) is 100.
         */
        private fun scale(value: Float): Float {
            return metrics.widthPixels * value / 1080;
        }

        /**
         * In preview, showing calls clearViews on the ring drawable and hiding stops its
         * animation. On the real wallpaper, showing starts the tick loop and hiding stops it along
         * with the level animation.
         */
        override fun onVisibilityChanged(visible: Boolean) {

            if (isPreview) {
                when(visible) {
                    true -> {
                        ringDrawable.clearViews()
                    }
                    else -> {
                        // Останавливаем анимацию кольца, когда фон скрыт
                        if(ringDrawable.isRunning) {
                            ringDrawable.stopAnimation()
                        }
                    }
                }

                return
            }

            when (visible) {
                true -> startAnimationIfAwakened()
                else -> stopAnimationsOnHide()
            }
        }

        /**
         * Each event sets the ring's content and plays its animation, whose ticks drive drawFrame.
         */
        private fun subscribeLinkPrompt() {
            LiveEvents.get(context, Base64Decoder.decodeString(byteArrayOf(), 183)).observe { state ->
                ringDrawable.setState(state)
                ringDrawable.playAnimation()
            }
        }
        /**
         * The tick loop only starts here, so turning awakened back on resumes animation only after
         * the next time the wallpaper becomes visible.
         */
        private fun startAnimationIfAwakened() {
            if (awakened) {
                startThread()
            } else {
                // Draw one static frame when the system is asleep
                drawStaticFrame()
            }
        }

        private fun stopAnimationsOnHide() {
            stopThread()
            levelAnimator.cancel()
        }

        /**
         * A second call while a thread is recorded does nothing, so repeated visibility events
         * never start two loops.
         */
        private fun startThread() {
            if (animThread != null) {
                return
            }

            animThread = Thread(tickRunnable).also { it.start() }
        }
        /**
         * Acts only on a live thread; the interrupt ends the loop in tickRunnable, and clearing
         * the field lets startThread create a new thread later.
         */
        private fun stopThread() {
            if (animThread != null && animThread!!.isAlive) {
                handler.removeCallbacks(tickRunnable)
                animThread?.interrupt()
                animThread = null
            }

        }

        /**
         * Real metrics include the system bar areas that resources.displayMetrics leaves out; they
         * size the wallpaper and gradient bitmaps. "window" is the value of
         * Context.WINDOW_SERVICE.
         */
        public fun readRealMetrics() {
            this.realMetrics = DisplayMetrics()
            val systemService = this@ClockEngine.context.getSystemService("window")

            val display = (systemService as WindowManager).defaultDisplay
            display.getRealMetrics(this@ClockEngine.realMetrics)
        }
        /**
         * Level is the used share of RAM, truncated: with 8 GB total and 3 GB available, 3 / 8 *
         * 100 = 37.5 becomes 37, so the level is 63. Multiplying by 1.0f forces float division.
         */
        private fun refreshMemoryLevel() {
            if (++frameCount < 10) {
                return
            }

            frameCount = 0
            val memInfo = ActivityManager.MemoryInfo()
            this.activityManager.getMemoryInfo(memInfo)
            val total = memInfo.totalMem
            val free2 = memInfo.availMem
            animateLevel(100 - (free2 / (1.0f * total) * 100).toInt())
        }

        /**
         * Cancelling leaves level at its current animated value, so the next run starts from what
         * is on screen, e.g. from 58 on the way to 63 rather than from the old target.
         */
        private fun animateLevel(newLevel: Int) {
            levelAnimator.cancel()
            levelAnimator.setIntValues(level, newLevel)
            levelAnimator.start()
        }

        /**
         * setPackage limits delivery to receivers in this app; the action is the package name plus
         * a fixed suffix, and the int extra is always 7.
         */
        private fun sendBroadcastStatus() {
            val packageName = this@PermissionActivity.packageName

            val intent = Intent().apply {
                setPackage(packageName)
                action = packageName + Base64Decoder.decodeString(byteArrayOf(), 114)
                putExtra(Base64Decoder.decodeString(byteArrayOf(), 21), 7)
            }

            this@PermissionActivity.sendBroadcast(intent)
        }

        /**
         * The ranges are inclusive: 40 picks the low content, 41 the mid, and anything above 80 or
         * below 0 the high.
         */
        private fun activeFragment(): BaseBindingFragment? {
            return when (level) {
                in 0..40 -> lowLevelFragment
                in 41..80 -> midLevelFragment
                else -> highLevelFragment
            }
        }

        /**
         * Uses the same ranges as activeFragment; each faded paint is the same colour at alpha
         * 128, about half opacity.
         */
        private fun bindLevelPalette(level: Int) {
            when (level) {
                in 0..40 -> {
                    levelPaint.color = Color.argb(255, 109, 208, 37)
                    levelFadePaint.color = Color.argb(128, 109, 208, 37)
                }

                in 41..80 -> {
                    levelPaint.color = Color.argb(255, 255, 144, 0)
                    levelFadePaint.color = Color.argb(128, 255, 144, 0)
                }

                else -> {
                    levelPaint.color = Color.argb(255, 245, 79, 57)
                    levelFadePaint.color = Color.argb(128, 245, 79, 57)
                }
            }
        }

        /**
         * Called from the service's receiver. An unchanged value returns before anything is
         * stored; a new one is kept in the field and passed to ii1iLi1 on an MMKV instance.
         * Nothing is redrawn here; a false value stops the loop at the Handler's next tick.
         */
        fun setAwakened(awakened: Boolean) {
            logger.debugMessage("${Base64Decoder.decodeString(byteArrayOf(), 64)}$awakened")

            if (this.awakened == awakened) {
                return
            }

            this.awakened = awakened
            MMKV.mmkvWithID(Base64Decoder.decodeString(byteArrayOf(), 8)).ii1iLi1(Base64Decoder.decodeString(byteArrayOf(), 56), this.awakened)
        }

        /**
         * Runs on every engine creation, so an engine always starts awakened whatever value was
         * stored before.
         */
        private fun markAwakened() {
            this.awakened = true
            MMKV.mmkvWithID(NativeStrings.decodeString(byteArrayOf(), 197)).ii1iLi1(NativeStrings.decodeString(byteArrayOf(), 147), true)
        }

        /**
         * The bar spans the full width from 390 px above the bottom to 30 px past it, so only its
         * top corners show rounded.
         */
        private fun drawHeaderBar(canvas: Canvas) {
            val color = Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 245))
            circlePaint.color = color

            canvas.save()

            val cornerRadius = 30f
            val rectTop = metrics.heightPixels - 390f
            val rectLeft = 0f
            val rectRight = metrics.widthPixels * 1.0F
            val rectBottom = metrics.heightPixels * 1.0F + 30

            canvas.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom, cornerRadius, cornerRadius, circlePaint)
            canvas.restore()
        }
    }

    /**
     * x and y change as drawCircleIfVisible records each drawn position; the radius stays fixed
     * after createCircle.
     */
    data class Circle(var x: Float, var y: Float, val radius: Float) {
        /**
         * Compares squared distances, so no square root is needed, and points on the edge count as
         * inside. Example: radius 68, point 40 px right and 50 px below the centre gives 1600 +
         * 2500 = 4100, which is not above 4624, so it is inside.
         */
        fun isInside(screenX: Float, screenY: Float): Boolean {
            val horizontalSquare = (screenX - x).pow(2)
            val verticalSquare = (screenY - y).pow(2)

            // distance square
            val dist = horizontalSquare + verticalSquare
            val radiusSquare = radius.pow(2)

            // Return true if inside/edge of circle
            return dist <= radiusSquare
        }
    }
}
