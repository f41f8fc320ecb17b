/*
 * Pairs a provider, which exposes a file-provider authority and lets image-load delegates be
 * registered and unregistered, with the delegate itself. The delegate loads images passed from JS,
 * returns them as Files and must clear up any asynchronous work.
 */
package com.bytedance.buzzvideo.web.api.contract

import android.net.Uri
import java.io.File

interface ImageProviderContract{

    interface IProvider {
        /**
         * fileprovider授权字符串
         */
        fun getImageProviderAuthority():String?
        /**
         * js image 加载代理
         */
        fun registerJsImageLoadDelegate(delegate: IDelegate)

        fun unRegisterJsImageLoadDelegate(delegate: IDelegate)
    }

    interface IDelegate {

        /**
         * 加载js传递过来的图片uri
         */
        fun loadImage(contentUri:String , originUrl:String, onDownloaded:()->Unit)

        /**
         * 获取图片File对象
         */
        fun getImage(uri: Uri?, originUrl: String? = null, onDownloaded: (() -> Unit)? = null): File?

        /**
         * 如果开启了异步加载，一定要注意清理工作
         */
        fun clear()
    }
}
