/*
 * Auto-scrolls a RecyclerView by a small step roughly every 10 ms, driven by a coroutine that a
 * lifecycle owner's events start and stop. Nothing scrolls until observeLifecycle is called:
 * ON_RESUME relaunches the loop, and ON_STOP and ON_DESTROY clear the active flag and cancel the
 * job. Each tick runs on the main thread and reports the last visible position to itemShowListener
 * only when it changed. Near Int.MAX_VALUE the list jumps back to position 0.
 */
package com.welbevel.acetribe.main.barrage

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 弹幕控件，基于 RecyclerView 实现的自动滚动
 */

class BoxBarrageRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    // 滚动任务
    private var pollJob: Job? = null
    /**
     * With a 2-pixel step per tick, a 10 ms delay gives at most about 200 pixels per second.
     */
    private val pollIntervalMs: Long = 10

    // 记录上次滚动到的最后一个可见项；
    // 主要用来判断当前item真的发生变化了 才传递给外部变化结果
    private var lastVisiblePosition = 0

    // 是否正在滚动
    private var isActive = true
    // 某个item显示回调
    var itemShowListener: ((Int) -> Unit)? = null

    /**
     * @desc 注册生命周期的观察者 初始化核心的协程以及控制弹幕的滚动进程
     */
    fun observeLifecycle(owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                // 恢复可见后才启动轮询
                Lifecycle.Event.ON_RESUME -> {
                    // The flag is set before startPoll because the loop condition reads it. After
                    // ON_STOP it is false, so without this the new loop would exit at once.
                    isActive = true
                    startPoll()
                }
                // 页面不可见后就停止轮询
                Lifecycle.Event.ON_STOP -> {
                    stopPolling()
                }
                // 最后完全销毁
                Lifecycle.Event.ON_DESTROY -> {
                    isActive = false
                    pollJob?.cancel()
                }
                else -> Unit  // 忽略其他事件
            }
        })
    }

    /**
     * @desc 启动轮询滚动 调用机制
     * 1.拿到可见的最后一个元素
     * 2.根据可视item的位置 判断是否需要进行回到弹幕最顶部的位置
     * 3.更新最后一个可视item的index
     * 4.滚动一小段距离
     *
     * */
    private fun startPoll() {
        // Any earlier job is cancelled first, so repeated ON_RESUME events never leave two loops
        // scrolling at once.
        pollJob?.cancel()
        pollJob = GlobalScope.launch(Dispatchers.IO) {
            // The loop ends when the flag turns false or the job is cancelled; cancellation takes
            // effect at delay or withContext.
            while (isActive) {
                delay(pollIntervalMs)
                // View calls must run on the main thread, so only the wait happens on the IO
                // dispatcher.
                withContext(Dispatchers.Main) {
                    // Any failure, such as a layout manager that is not a LinearLayoutManager, is
                    // printed, and the loop tries again on the next tick.
                    runCatching {
                        val layoutManager = layoutManager as LinearLayoutManager
                        // 可视的 item
                        var lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                        // 可视位置接近 Int 最大值时回到开头
                        val max = Int.MAX_VALUE - 1
                        // Once the last visible index reaches Int.MAX_VALUE - 1, the list moves
                        // back to the first item, and 0 counts as the last visible index for this
                        // tick.
                        if (lastVisibleItem >= max) {
                            // 直接移动到顶部
                            scrollToPosition(0)
                            // 采用替换思路更新
                            lastVisibleItem = 0
                        }


                        // 避免跳转到指定positon 触发多次回调
                        if (lastVisiblePosition != lastVisibleItem) {
                            // 处理变化
                            lastVisiblePosition = lastVisibleItem
                            // The listener fires once per change. If the index reads 5, 5, 6 over
                            // three ticks, it sees 5 once and then 6. With an empty list,
                            // findLastVisibleItemPosition returns -1, which differs from the
                            // starting 0 and is reported once.
                            itemShowListener?.invoke(lastVisiblePosition)
                        }

                        // 每次循环开始滚动
                        scrollBy(2, 2)
                    }.onFailure { e ->
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Unlike ON_DESTROY, this stop is undone by the next ON_RESUME.
     */
    private fun stopPolling() {
        isActive = false
        pollJob?.cancel()
    }
}
