/*
 * Controls article translation: the target language, an auto-translate flag, a menu overlay, and
 * the translate call itself, which reports the title and content through a callback.
 * NoOpTranslationApi serves where nothing is translated and answers with fixed values. The only
 * state it keeps is the auto-translate flag.
 */
package com.bytedance.common.api

import androidx.appcompat.app.AppCompatActivity

interface TranslationApi {

    enum class TargetLanguage {
        ENGLISH, CHINESE
    }

    /**
     * 初始化目标语言
     */
    fun initTargetLanguage()

    /**
     * 获取目标语言
     */
    fun getTargetLanguage(): TargetLanguage

    /**
     * 设置目标语言
     */
    fun setTargetLanguage(language: TargetLanguage)

    /**
     * 是否开启自动翻译
     */
    fun isOpenAutoTranslate(): Boolean

    /**
     * 设置是否开启自动翻译
     */
    fun setIsOpenAutoTranslate(isOpen: Boolean)

    /**
     * 设置Activity的LayoutInflater
     */
    fun setTranslationLayoutInflaterFactory(appCompatActivity: AppCompatActivity)

    /**
     * 翻译文章的标题 & 正文
     */
    fun translateArticle(
        title: String,
        html: String,
        callback: (title: String?, content: String?) -> Unit
    )

    /**
     * 显示"翻译文章"的菜单浮层
     */
    fun showMenu(): Boolean

    /**
     * 关闭"翻译文章"的菜单浮层
     */
    fun dismissMenu()

    /**
     * 取消文章翻译
     */
    fun closeTranslate()

    /**
     * "翻译文章"的菜单浮层是否是显示状态
     */
    fun isMenuShown(): Boolean

    fun setOpenAutoTranslate(open: Boolean)

    /**
     * Every method here is empty or returns a constant, except the auto-translate flag, which is
     * kept in autoTranslateOpen.
     */
    class NoOpTranslationApi : TranslationApi {
        override fun initTargetLanguage() {
        }

        override fun getTargetLanguage(): TargetLanguage {
            // Always CHINESE; setTargetLanguage does not change it.
            return TargetLanguage.CHINESE
        }

        override fun setTargetLanguage(language: TargetLanguage) {
        }

        override fun isOpenAutoTranslate(): Boolean {
            return autoTranslateOpen
        }

        // Leaves autoTranslateOpen unchanged, so isOpenAutoTranslate is not affected by this call.
        override fun setIsOpenAutoTranslate(isOpen: Boolean) {
        }

        override fun setTranslationLayoutInflaterFactory(appCompatActivity: AppCompatActivity) {
        }

        // The callback is never invoked here, so callers receive neither a title nor content.
        override fun translateArticle(
            title: String,
            html: String,
            callback: (title: String?, content: String?) -> Unit
        ) {
            // do nothing
        }

        // Reports that no menu was shown; isMenuShown likewise always answers false.
        override fun showMenu(): Boolean {
            return false
        }

        override fun dismissMenu() {
        }

        override fun closeTranslate() {
        }

        override fun isMenuShown(): Boolean {
            return false
        }

        // Starts false; only setOpenAutoTranslate writes it.
        private var autoTranslateOpen = false

        override fun setOpenAutoTranslate(open: Boolean) {
            this.autoTranslateOpen = open
        }

    }

}
