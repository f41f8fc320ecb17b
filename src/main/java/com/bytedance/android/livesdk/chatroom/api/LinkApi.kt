package com.bytedance.android.livesdk.chatroom.api

/**
 * The live server's link-mic calls. The calls themselves come with the presenters that make
 * them; the wrappers in liveinteract.helper only need the type.
 */
interface LinkApi
