/*
 * Turns this module's layout resource ids and root-view tags into binding objects, and names the
 * other mappers it relies on. getDataBinder first maps an R.layout id to a small local index
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string before building the binding. getLayoutId runs the other way, from tag
 * string to R.layout id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * binding variable id into its name through InnerBrLookup. Each table is filled in a static
 * initializer and only read afterwards.
 */
package com.bytedance.buzzvideo.comment.impl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.CommentDetailFragmentBindingImpl;
import unnamed.CommentInputEmojiLayoutBindingImpl;
import unnamed.CommentInputImageLayoutBindingImpl;
import unnamed.CommentLikedUserListFragmentBindingImpl;
import unnamed.CommentLikedUserListItemBindingImpl;
import unnamed.CommentListItemBindingImpl;
import unnamed.CommentListItemReplyBindingImpl;
import unnamed.CommentItemBinding2;
import unnamed.CommentItemBinding3;
import unnamed.CommentItemBinding4;
import unnamed.CommentDetailBindingImpl;
import unnamed.CommentHeaderBinding;
import unnamed.CommentItemV2Binding;
import unnamed.CommentListTitleBindingImpl;
import unnamed.CommentShareContentBinding;
import unnamed.CommentShareFragmentBindingImpl;
import unnamed.CommentInputBinding;
import unnamed.CommentSortBinding;
import unnamed.ProfileCommentListItemBindingImpl;

/**
 * As a DataBinderMapper subclass, the data binding library calls these overrides; this class only
 * answers for the 19 layouts listed below and returns null or 0 for anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices run from 1 to 19 and never use 0, because SparseIntArray.get returns 0 for a
     * missing key, so 0 has to mean "not one of this module's layouts".
     */
    private static final int LAYOUT_COMMENTDETAILFRAGMENT = 1;

    private static final int LAYOUT_COMMENTINPUTEMOJILAYOUT = 2;

    private static final int LAYOUT_COMMENTINPUTIMAGELAYOUT = 3;

    private static final int LAYOUT_COMMENTLIKEDUSERLISTFRAGMENT = 4;

    private static final int LAYOUT_COMMENTLIKEDUSERLISTITEM = 5;

    private static final int LAYOUT_COMMENTLISTITEM = 6;

    private static final int LAYOUT_COMMENTLISTITEMREPLY = 7;

    private static final int LAYOUT_COMMENTLISTITEMREPLYV2 = 8;

    private static final int LAYOUT_COMMENTLISTITEMV2 = 9;

    private static final int LAYOUT_COMMENTLISTITEMV2SHAREOUT = 10;

    private static final int LAYOUT_COMMENTLISTMAINITEM = 11;

    private static final int LAYOUT_COMMENTLISTMAINITEMV2 = 12;

    private static final int LAYOUT_COMMENTLISTMAINITEMV2SHAREOUT = 13;

    private static final int LAYOUT_COMMENTLISTTITLE = 14;

    private static final int LAYOUT_COMMENTSHARECONTENT = 15;

    private static final int LAYOUT_COMMENTSHAREFRAGMENT = 16;

    private static final int LAYOUT_COMMENTWRITEDIALOG = 17;

    private static final int LAYOUT_PROFILECOMMENTLISTFRAGMENT = 18;

    private static final int LAYOUT_PROFILECOMMENTLISTITEM = 19;

    /**
     * Keys are R.layout ids and values are the LAYOUT_ constants; the initial capacity of 19
     * matches the 19 entries put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

    static {
        // Adding a layout takes four matching edits: a new LAYOUT_ constant, a put here, a case in
        // getDataBinder, and a tag entry in InnerLayoutIdLookup; the order of the puts does not
        // matter.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_detail_fragment, LAYOUT_COMMENTDETAILFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_input_emoji_layout, LAYOUT_COMMENTINPUTEMOJILAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_input_image_layout, LAYOUT_COMMENTINPUTIMAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_liked_user_list_fragment, LAYOUT_COMMENTLIKEDUSERLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_liked_user_list_item, LAYOUT_COMMENTLIKEDUSERLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_item, LAYOUT_COMMENTLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_item_reply, LAYOUT_COMMENTLISTITEMREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_item_reply_v2, LAYOUT_COMMENTLISTITEMREPLYV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_item_v2, LAYOUT_COMMENTLISTITEMV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_item_v2_share_out, LAYOUT_COMMENTLISTITEMV2SHAREOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_main_item, LAYOUT_COMMENTLISTMAINITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_main_item_v2, LAYOUT_COMMENTLISTMAINITEMV2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_main_item_v2_share_out, LAYOUT_COMMENTLISTMAINITEMV2SHAREOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_title, LAYOUT_COMMENTLISTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_share_content, LAYOUT_COMMENTSHARECONTENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_share_fragment, LAYOUT_COMMENTSHAREFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.comment_write_dialog, LAYOUT_COMMENTWRITEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.profile_comment_list_fragment, LAYOUT_PROFILECOMMENTLISTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.bytedance.buzzvideo.comment.impl.R.layout.profile_comment_list_item, LAYOUT_PROFILECOMMENTLISTITEM);
    }

    /**
     * Builds a new list with six new mapper instances on every call, one for the androidx base
     * adapters and one for each of five other modules, so their layouts and variables can be
     * resolved as well.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.data.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.image.api.DataBinderMapperImpl());
        result.add(new com.bytedance.buzzvideo.video.api.DataBinderMapperImpl());
        result.add(new com.bytedance.common.list.DataBinderMapperImpl());
        result.add(new com.bytedance.common.util.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null for a layout id this mapper does not know, throws RuntimeException when the
     * root view has no tag, and throws IllegalArgumentException when the tag is not the one
     * expected for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.comment_list_title gives 14 (LAYOUT_COMMENTLISTTITLE), while an id
        // from another module is absent and gives the default 0, which skips the whole block.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read from the root view passed in, and it is compared as a value, so a
            // tag that is not an equal String never matches any case.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_COMMENTDETAILFRAGMENT: {
                    // The literal is on the left of equals, so a tag of another type simply
                    // compares unequal and falls through to the IllegalArgumentException rather
                    // than failing inside equals.
                    if ("layout/comment_detail_fragment_0".equals(tag)) {
                        return new CommentDetailFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_detail_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTINPUTEMOJILAYOUT: {
                    if ("layout/comment_input_emoji_layout_0".equals(tag)) {
                        return new CommentInputEmojiLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_input_emoji_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTINPUTIMAGELAYOUT: {
                    if ("layout/comment_input_image_layout_0".equals(tag)) {
                        return new CommentInputImageLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_input_image_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTLIKEDUSERLISTFRAGMENT: {
                    if ("layout/comment_liked_user_list_fragment_0".equals(tag)) {
                        return new CommentLikedUserListFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_liked_user_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTLIKEDUSERLISTITEM: {
                    if ("layout/comment_liked_user_list_item_0".equals(tag)) {
                        return new CommentLikedUserListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_liked_user_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTLISTITEM: {
                    if ("layout/comment_list_item_0".equals(tag)) {
                        return new CommentListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTLISTITEMREPLY: {
                    if ("layout/comment_list_item_reply_0".equals(tag)) {
                        return new CommentListItemReplyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_list_item_reply is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTLISTITEMREPLYV2: {
                    if ("layout/comment_list_item_reply_v2_0".equals(tag)) {
                        // This layout is bound by CommentItemBinding2, whose name does not follow
                        // the layout name, so find a binding class by this case rather than by
                        // name.
                        return new CommentItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_list_item_reply_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTLISTITEMV2: {
                    if ("layout/comment_list_item_v2_0".equals(tag)) {
                        return new CommentItemBinding3(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_list_item_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTLISTITEMV2SHAREOUT: {
                    if ("layout/comment_list_item_v2_share_out_0".equals(tag)) {
                        return new CommentItemBinding4(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_list_item_v2_share_out is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTLISTMAINITEM: {
                    if ("layout/comment_list_main_item_0".equals(tag)) {
                        // comment_list_main_item is bound by CommentDetailBindingImpl, not by a
                        // class named after the layout.
                        return new CommentDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_list_main_item is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTLISTMAINITEMV2: {
                    if ("layout/comment_list_main_item_v2_0".equals(tag)) {
                        // comment_list_main_item_v2 is bound by CommentHeaderBinding.
                        return new CommentHeaderBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_list_main_item_v2 is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTLISTMAINITEMV2SHAREOUT: {
                    if ("layout/comment_list_main_item_v2_share_out_0".equals(tag)) {
                        // comment_list_main_item_v2_share_out is bound by CommentItemV2Binding.
                        return new CommentItemV2Binding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_list_main_item_v2_share_out is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTLISTTITLE: {
                    if ("layout/comment_list_title_0".equals(tag)) {
                        return new CommentListTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_list_title is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTSHARECONTENT: {
                    if ("layout/comment_share_content_0".equals(tag)) {
                        // This is the only case that goes through a static bind(view) instead of a
                        // constructor, and the DataBindingComponent is not passed on.
                        return CommentShareContentBinding.bind(view);
                    }
                    throw new IllegalArgumentException("The tag for comment_share_content is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTSHAREFRAGMENT: {
                    if ("layout/comment_share_fragment_0".equals(tag)) {
                        return new CommentShareFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_share_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENTWRITEDIALOG: {
                    if ("layout/comment_write_dialog_0".equals(tag)) {
                        // comment_write_dialog is bound by CommentInputBinding.
                        return new CommentInputBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_write_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_PROFILECOMMENTLISTFRAGMENT: {
                    if ("layout/profile_comment_list_fragment_0".equals(tag)) {
                        // profile_comment_list_fragment is bound by CommentSortBinding.
                        return new CommentSortBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_comment_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_PROFILECOMMENTLISTITEM: {
                    if ("layout/profile_comment_list_item_0".equals(tag)) {
                        return new ProfileCommentListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for profile_comment_list_item is invalid. Received: " + tag);
                }
            }
        }
        // Every local index from 1 to 19 has a case that either returns or throws, so control only
        // reaches here when layoutId was not found in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * The multi-root form returns null for a null or empty array, and for a known layout it only
     * checks that the first view carries a tag, throwing if it does not; in every other case it
     * returns null without building a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same lookup as the single-view form, so an unknown layout id gives 0 and skips
        // the tag check.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Inverse of the tag check: a null tag or one not in the table gives 0, and
     * "layout/comment_list_title_0" gives R.layout.comment_list_title.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers and returns null for a missing key, so the null test has to
        // come before unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns null for any id outside 0 to 6, since SparseArray.get returns null for missing keys;
     * for example 3 gives "comment" and 0 gives "_all".
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Binding variable ids and their names; the numbers are fixed positions that the mapped
     * bindings look up here, so changing a number changes which name an id resolves to.
     */
    public static class InnerBrLookup {
        /**
         * Capacity 7 matches the seven ids 0 through 6 put below.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(7);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "actionListener");
            sKeys.put(2, "article");
            sKeys.put(3, "comment");
            sKeys.put(4, "item");
            sKeys.put(5, "model");
            sKeys.put(6, "view");
        }
    }

    /**
     * Tag strings to R.layout ids; each key must equal, character for character, the literal that
     * getDataBinder checks for the same layout, or getLayoutId and getDataBinder will disagree.
     */
    public static class InnerLayoutIdLookup {
        /**
         * Capacity 19 matches the 19 layouts, one entry per LAYOUT_ constant.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

        static {
            sKeys.put("layout/comment_detail_fragment_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_detail_fragment);
            sKeys.put("layout/comment_input_emoji_layout_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_input_emoji_layout);
            sKeys.put("layout/comment_input_image_layout_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_input_image_layout);
            sKeys.put("layout/comment_liked_user_list_fragment_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_liked_user_list_fragment);
            sKeys.put("layout/comment_liked_user_list_item_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_liked_user_list_item);
            sKeys.put("layout/comment_list_item_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_item);
            sKeys.put("layout/comment_list_item_reply_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_item_reply);
            sKeys.put("layout/comment_list_item_reply_v2_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_item_reply_v2);
            sKeys.put("layout/comment_list_item_v2_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_item_v2);
            sKeys.put("layout/comment_list_item_v2_share_out_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_item_v2_share_out);
            sKeys.put("layout/comment_list_main_item_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_main_item);
            sKeys.put("layout/comment_list_main_item_v2_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_main_item_v2);
            sKeys.put("layout/comment_list_main_item_v2_share_out_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_main_item_v2_share_out);
            sKeys.put("layout/comment_list_title_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_list_title);
            sKeys.put("layout/comment_share_content_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_share_content);
            sKeys.put("layout/comment_share_fragment_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_share_fragment);
            sKeys.put("layout/comment_write_dialog_0", com.bytedance.buzzvideo.comment.impl.R.layout.comment_write_dialog);
            sKeys.put("layout/profile_comment_list_fragment_0", com.bytedance.buzzvideo.comment.impl.R.layout.profile_comment_list_fragment);
            sKeys.put("layout/profile_comment_list_item_0", com.bytedance.buzzvideo.comment.impl.R.layout.profile_comment_list_item);
        }
    }
}
