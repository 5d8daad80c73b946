/*
 * Plays SVGA gift animations one at a time inside a caller's FrameLayout, and queues gift ids that
 * arrive while one is showing. init adds a shared SVGAImageView that every later call draws into.
 * playSvga resolves a gift from its cached JSON and a local file, and falls back to playNetSvga,
 * which downloads from the gift list's fileUrl. Finishing, decode errors and unusable gift data
 * all lead to continuePlay, which moves the queue on. release empties the queue and detaches the
 * view.
 */
package com.cyvero.common.manage

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.cyvero.common.R
import com.cyvero.common.base.BaseActivity
import com.cyvero.common.bean.common.GiftListBean
import com.cyvero.common.config.AppConfig
import com.cyvero.common.config.AppData
import com.cyvero.common.util.GsonUtil
import com.cyvero.common.util.KLog
import com.cyvero.common.util.MVUtils
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.io.File
import java.io.FileInputStream
import java.net.MalformedURLException
import java.net.URL
import java.security.NoSuchAlgorithmException

object VcGiftManage {

    /**
     * Null until init runs and again after release; while null, playSvga returns without queuing
     * the id.
     */
    var svgaImageView: SVGAImageView? = null
    /**
     * Stays true from the moment playSvga commits to a gift until continuePlay, so calls made
     * during playback only queue their id.
     */
    var isPlay = false
    /**
     * Queue of gift ids whose head is the one currently playing. Example: ids 5 then 7 arrive,
     * giving [5, 7] with 7 waiting; when 5 finishes, continuePlay removes it and plays 7 from [7].
     */
    private val playList = ArrayList<Int>()

    /**
     * Must run before playSvga, which does nothing while svgaImageView is null. Calling it again
     * adds another view and points svgaImageView at the newest one.
     */
    @Throws(MalformedURLException::class, NoSuchAlgorithmException::class)
    fun init(fmGift: FrameLayout, context: BaseActivity) {
        svgaImageView = SVGAImageView(context)
        fmGift.addView(svgaImageView)
    }

    /**
     * isAdd is true for new gifts and false when continuePlay replays the id already at the queue
     * head, so that id is not appended twice.
     */
    fun playSvga(giftId: Int, isAdd: Boolean, fmGift: FrameLayout) {
        if (svgaImageView == null)
            return
        if (isAdd)
            playList.add(giftId)
        if (isPlay)
            return
        val parser = SVGAParser(svgaImageView?.context)
        svgaImageView?.loops = 1
        // Cached gift JSON keyed by the id's decimal string; a null or empty value sends the gift
        // to the network path.
        val trim = MVUtils.getString(giftId.toString())
        KLog.d("oops >>> ", trim)
        // Set before the asynchronous decode, so gifts arriving meanwhile are queued instead of
        // starting a second animation.
        isPlay = true
        val data = GsonUtil.GsonToBean(trim, GiftListBean::class.java)
        if (trim.isNullOrEmpty()) {
            playNetSvga(giftId, fmGift)
            return
        }
        if (null == data) {
            continuePlay(fmGift)
            return
        }

        if (data.name == null) {
            continuePlay(fmGift)
            return
        }
        // The local file is giftRootPath/<name>.svga; a gift with cached data but no file on disk
        // is fetched by playNetSvga instead.
        val filePath = AppConfig.giftRootPath + "/" + data.name + ".svga"
        KLog.e("oops >>> ", filePath)
        val zipFile = File(filePath)
        if (!zipFile.exists()) {
            playNetSvga(giftId, fmGift)
            return
        }

        parser.decodeFromInputStream(
            FileInputStream(zipFile),
            data.name + ".svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    KLog.d("oops >>> ", "onComplete")
                    fmGift.setBackgroundResource(R.color.alpha_40_black)
                    val drawable = SVGADrawable(videoItem)
                    svgaImageView?.setImageDrawable(drawable)
                    svgaImageView?.startAnimation()
                    svgaImageView?.visibility = View.VISIBLE
                    drawable.scaleType = ImageView.ScaleType.CENTER_CROP
                    svgaImageView?.callback = object : SVGACallback {
                        override fun onPause() {
                            KLog.d("oops >>> ", "暂停")
                        }

                        override fun onFinished() {
                            fmGift.setBackgroundResource(R.color.transparent)
                            svgaImageView?.visibility = View.GONE
                            KLog.d("oops >>> ", "完成")
                            continuePlay(fmGift)
                        }

                        override fun onRepeat() {
                            KLog.d("oops >>> ", "onRepeat")
                        }

                        override fun onStep(frame: Int, percentage: Double) {}
                    }
                }

                override fun onError() {
                    KLog.d("oops >>> ", "onError")
                    continuePlay(fmGift)
                }
            }, true, object : SVGAParser.PlayCallback {
                override fun onPlay(file: List<File>) {}
            }, "sssss",
        )
    }


    /**
     * Clears the playing flag, drops the finished head and plays the new head with isAdd false
     * because it is already queued; an empty queue ends playback.
     */
    private fun continuePlay(fmGift: FrameLayout) {
        isPlay = false
        KLog.d("oops >>> ", "size" + playList.size)
        if (playList.isNotEmpty()) {
            playList.removeAt(0)
            if (playList.isNotEmpty()) {
                playSvga(playList[0], false, fmGift)
                KLog.d("oops >>> ", "nowSize" + playList.size)
            }
        }
    }

    /**
     * Reached from playSvga after isPlay is already true. It looks the id up in the full gift list
     * from AppData rather than in the per-id cache.
     */
    @Throws(MalformedURLException::class, NoSuchAlgorithmException::class)
    fun playNetSvga(giftId: Int, fmGift: FrameLayout) {

        val parser = SVGAParser(svgaImageView?.context)

        val svaAllList = GsonUtil.jsonToList(AppData.getGiftList(), GiftListBean::class.java)
        var dataBean = GiftListBean()
        // The loop does not stop at a match, so with duplicate ids the last one wins; with no
        // match, dataBean stays a fresh GiftListBean.
        for (gift in svaAllList) {
            if (gift.id == giftId) dataBean = gift
        }

        // If fileUrl cannot form a URL, the gift is skipped through continuePlay so the queue
        // keeps moving.
        val url = try {
            URL(dataBean.fileUrl)
        } catch (e: MalformedURLException) {
            continuePlay(fmGift)
            return
        }
        svgaImageView?.loops = 1 // 设置播放循环次数
        parser.decodeFromURL(url, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) { //视频数据解码完成
                KLog.d("oops >>> ", "onComplete")
                val drawable = SVGADrawable(videoItem)
                svgaImageView?.setImageDrawable(drawable)
                fmGift.setBackgroundResource(R.color.alpha_40_black)
                svgaImageView?.startAnimation()
                svgaImageView?.visibility = View.VISIBLE
                drawable.scaleType = ImageView.ScaleType.CENTER_CROP
                svgaImageView?.callback = object : SVGACallback {
                    override fun onPause() {
                        KLog.d("oops >>> ", "暂停")
                    }

                    override fun onFinished() {
                        svgaImageView?.visibility = View.GONE
                        fmGift.setBackgroundResource(R.color.transparent)
                        KLog.d("oops >>> ", "完成")
                        continuePlay(fmGift)
                    }

                    override fun onRepeat() {
                        KLog.d("oops >>> ", "onRepeat")
                    }

                    override fun onStep(frame: Int, percentage: Double) {}
                }
            }

            override fun onError() {

                KLog.d("oops >>> ", "onError")
                continuePlay(fmGift)
            }
        }, object : SVGAParser.PlayCallback {
            override fun onPlay(file: List<File>) {



            }
        })
    }

    /**
     * Afterwards playSvga ignores every call until init runs again, because svgaImageView is null.
     * removeAllViews also drops any other children of the container.
     */
    fun release(fmGift: FrameLayout) {
        playList.clear()
        isPlay = false
        fmGift.removeAllViews()
        svgaImageView = null
    }


}
