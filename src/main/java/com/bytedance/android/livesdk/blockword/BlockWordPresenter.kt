package com.bytedance.android.livesdk.blockword

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import unnamed.BaseApiException
import unnamed.BlockWord
import unnamed.ExtraBaseModel
import unnamed.ServiceLocator

/**
 * Keeps the anchor's blocked words as the live server has them: fetches the list, adds a word (the
 * server gives it its id; it goes to the end of the list) and deletes one. The calls run one at a
 * time, in the order made, so a list fetched before an add can't wipe the added word when its
 * answer comes later. The view is told on the main thread; an answer with a non-zero status_code
 * fails with a BaseApiException of that code.
 */
class BlockWordPresenter {
    private val blockWords = mutableListOf<BlockWord>()
    private var callBack: BlockWordCallBack? = null
    private val disposables = CompositeDisposable()
    private val api: BlockWordApi
        get() = ServiceLocator.getInstance().getService(BlockWordApi::class.java)

    fun setCallBack(callBack: BlockWordCallBack?) {
        this.callBack = callBack
    }

    fun getBlockWords(): MutableList<BlockWord> = blockWords

    fun fetchBlockWords() {
        disposables.add(api.getBlockWord().map { checked(it) }
            .subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                blockWords.clear()
                blockWords.addAll(it.words.orEmpty())
                callBack?.onGetWords(blockWords)
            }, { callBack?.onGetWordsFailed(it) }))
    }

    fun addBlockWord(word: BlockWord) {
        disposables.add(api.addBlockWord(word.content).map { checked(it) }
            .subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                word.id = it.id ?: word.id
                blockWords.add(word)
                callBack?.onAddWordSuccess(word, blockWords.size - 1)
            }, { callBack?.onAddWordFailed(it) }))
    }

    fun deleteBlockWord(word: BlockWord, position: Int) {
        disposables.add(api.deleteBlockWord(word.id).map { checked(it) }
            .subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                blockWords.remove(word)
                callBack?.onDeleteWordSuccess(word, position)
            }, { callBack?.onDeleteWordFailed(it) }))
    }

    private fun <T : Any> checked(response: ExtraBaseModel<T>): T {
        if (response.statusCode != 0 || response.data == null) {
            throw BaseApiException(response.statusCode)
        }
        return response.data
    }

    interface BlockWordCallBack {
        fun onAddWordFailed(throwable: Throwable)

        fun onAddWordSuccess(word: BlockWord, index: Int)

        fun onDeleteWordSuccess(word: BlockWord, index: Int)

        fun onGetWords(words: MutableList<BlockWord>)

        fun onDeleteWordFailed(throwable: Throwable)

        fun onGetWordsFailed(throwable: Throwable)
    }
}
