package com.lorredex.ui.highlights.util

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import app.highlights.progress.PausableProgress
import app.highlights.progress.StoryProgressCallback

/**
 * The story progress bars: one PausableProgress a page, side by side. Each bar's end
 * (StoryProgressCallback) starts the next bar or, after [reverse], replays the one before.
 */
class StoriesProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Told when a page is shown again (going back), when the next one starts, and after the last. */
    interface Listener {
        fun onStoryShown(position: Int)
        fun onStoryAdvance(position: Int)
        fun onComplete()
    }

    @JvmField
    val progressBars = mutableListOf<PausableProgress>()

    /** The index of the bar running now; -1 before the first starts. */
    @JvmField
    var current = -1

    var listener: Listener? = null

    /** Set by [reverse()]: the running bar's end steps back instead of forward. */
    var reverse = false

    /** Set by [skip] until the skipped bar's end has been handled. */
    var isBusy = false

    private var complete = false

    private var storyDuration = 2000L

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesCount(count: Int) {
        progressBars.clear()
        removeAllViews()
        for (i in 0 until count) {
            val bar = PausableProgress(context)
            bar.duration = storyDuration
            bar.callback = StoryProgressCallback(this, i)
            addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            progressBars.add(bar)
        }
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
        progressBars.forEach { it.duration = duration }
    }

    fun setStoriesListener(listener: Listener) {
        this.listener = listener
    }

    fun setComplete(complete: Boolean) {
        this.complete = complete
    }

    fun startStories() = startStories(0)

    /** Starts at bar [from], the bars before it shown full. */
    fun startStories(from: Int) {
        if (from !in progressBars.indices) return
        complete = false
        for (i in 0 until from) {
            progressBars[i].maxProgress.setBackgroundResource(com.muuzzer_wq.android.apps.readers_writers.community.R.color.white)
            progressBars[i].maxProgress.visibility = VISIBLE
        }
        progressBars[from].start()
    }

    /** Ends the running bar now, full, so the next one starts. */
    fun skip() {
        if (isBusy || complete || current !in progressBars.indices) return
        isBusy = true
        progressBars[current].reset(true)
    }

    /** Ends the running bar now, empty, and goes back to the bar before it. */
    fun reverse() {
        if (complete || current !in progressBars.indices) return
        reverse = true
        progressBars[current].reset(false)
    }

    fun pause() {
        if (current in progressBars.indices) progressBars[current].animation?.paused = true
    }

    fun destroy() {
        progressBars.forEach { bar ->
            bar.animation?.let {
                it.setAnimationListener(null)
                it.cancel()
            }
        }
    }
}
