/*
 * Connects layout resource ids and root-view tag strings to the 32 generated binding classes
 * imported above. getDataBinder turns a resource id into a local number from 1 to 32 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag equals the expected "layout/<name>_0"
 * string, and constructs the matching BindingImpl. getLayoutId runs the other way, from a tag
 * string to a resource id through InnerLayoutIdLookup, and convertBrIdToString turns a binding
 * variable id into its name through InnerBrLookup. collectDependencies hands back one further
 * mapper from the base adapters library. All three tables are filled in static initializers, and
 * no shown method writes to them afterwards.
 */
package net.jalmelin.kitupapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.jalmelin.kitupapp.databinding.ActivityAuthenticationBindingImpl;
import net.jalmelin.kitupapp.databinding.ActivityMainBindingImpl;
import net.jalmelin.kitupapp.databinding.ActivityPdfViewerBindingImpl;
import net.jalmelin.kitupapp.databinding.ActivitySplashBindingImpl;
import net.jalmelin.kitupapp.databinding.ActivityUpdateRequestBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentAudioBookPlayerBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentBookDetailBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentBookListBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentCategoriesBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentEmailResetPasswordBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentForgotPasswordBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentHistoryBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentHomepageBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentLibraryBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentMyListBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentOutlineDetailBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentOutlinesBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentProfileBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentSearchBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentSignInBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentSignUpBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentSurveyBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentSurveyNotificationBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentSurveyPersonalizationBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentSurveyQuestionBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentSurveyWelcomeBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentWelcomeBindingImpl;
import net.jalmelin.kitupapp.databinding.FragmentWelcomeCarouselBindingImpl;
import net.jalmelin.kitupapp.databinding.ItemCategoryHomepageBindingImpl;
import net.jalmelin.kitupapp.databinding.ItemHomeCategoryShowcaseSectionBindingImpl;
import net.jalmelin.kitupapp.databinding.ItemHomepageBookGroupBindingImpl;
import net.jalmelin.kitupapp.databinding.ItemHomepageTrendBindingImpl;

/**
 * Subclass of the data binding library's DataBinderMapper; every override is answered from the
 * static tables below, so the class holds no instance state and any number of instances behave the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers for the 32 layouts, one per binding class; the lookup table and the switch in
     * getDataBinder spell the same numbers out as literals, so a renumbering has to be made in all
     * three places.
     */
    private static final int LAYOUT_ACTIVITYAUTHENTICATION = 1;
    private static final int LAYOUT_ACTIVITYMAIN = 2;
    private static final int LAYOUT_ACTIVITYPDFVIEWER = 3;
    private static final int LAYOUT_ACTIVITYSPLASH = 4;
    private static final int LAYOUT_ACTIVITYUPDATEREQUEST = 5;
    private static final int LAYOUT_FRAGMENTAUDIOBOOKPLAYER = 6;
    private static final int LAYOUT_FRAGMENTBOOKDETAIL = 7;
    private static final int LAYOUT_FRAGMENTBOOKLIST = 8;
    private static final int LAYOUT_FRAGMENTCATEGORIES = 9;
    private static final int LAYOUT_FRAGMENTEMAILRESETPASSWORD = 10;
    private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 11;
    private static final int LAYOUT_FRAGMENTHISTORY = 12;
    private static final int LAYOUT_FRAGMENTHOMEPAGE = 13;
    private static final int LAYOUT_FRAGMENTLIBRARY = 14;
    private static final int LAYOUT_FRAGMENTMYLIST = 15;
    private static final int LAYOUT_FRAGMENTOUTLINEDETAIL = 16;
    private static final int LAYOUT_FRAGMENTOUTLINES = 17;
    private static final int LAYOUT_FRAGMENTPROFILE = 18;
    private static final int LAYOUT_FRAGMENTSEARCH = 19;
    private static final int LAYOUT_FRAGMENTSIGNIN = 20;
    private static final int LAYOUT_FRAGMENTSIGNUP = 21;
    private static final int LAYOUT_FRAGMENTSURVEY = 22;
    private static final int LAYOUT_FRAGMENTSURVEYNOTIFICATION = 23;
    private static final int LAYOUT_FRAGMENTSURVEYPERSONALIZATION = 24;
    private static final int LAYOUT_FRAGMENTSURVEYQUESTION = 25;
    private static final int LAYOUT_FRAGMENTSURVEYWELCOME = 26;
    private static final int LAYOUT_FRAGMENTWELCOME = 27;
    private static final int LAYOUT_FRAGMENTWELCOMECAROUSEL = 28;
    private static final int LAYOUT_ITEMCATEGORYHOMEPAGE = 29;
    private static final int LAYOUT_ITEMHOMECATEGORYSHOWCASESECTION = 30;
    private static final int LAYOUT_ITEMHOMEPAGEBOOKGROUP = 31;
    private static final int LAYOUT_ITEMHOMEPAGETREND = 32;
    /**
     * Resource id to local number; SparseIntArray.get yields 0 for a missing key, and since every
     * stored value is 1 or more, 0 reliably means the id belongs to no layout here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

    static {
        // Each entry pairs a layout resource id with the case label that builds its binding:
        // R.layout.fragment_homepage goes to 13, and case 13 creates FragmentHomepageBindingImpl.
        // Adding a layout needs a put here, a case below and a tag entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_viewer, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_request, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_book_player, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_detail, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_list, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_reset_password, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_library, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_list, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outline_detail, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outlines, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_notification, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_personalization, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_question, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_survey_welcome, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_carousel, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_homepage, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_category_showcase_section, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_book_group, 31);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_homepage_trend, 32);
    }

    /**
     * Holder class for binding variable names; as a nested class it is initialised only when
     * convertBrIdToString first reads sKeys, not when the outer class loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put below.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            // Only id 0 is named, matching BR._all, the single binding variable id this module
            // defines.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Builds the binding for a single inflated root view. Returns null for a layout outside the
     * table, throws when the layout is known but the view carries no tag or the wrong tag, and
     * otherwise returns a new binding object on each call.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // Unknown ids come back as 0 and end the call with null before the view is inspected, so a
        // null view fails with NullPointerException only for known layouts.
        int localLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localLayoutId <= 0) {
            return null;
        }
        // A missing tag on a known layout is treated as an error rather than a miss, so callers
        // can tell "not one of these layouts" (null) apart from "layout inflated without its tag"
        // (exception).
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case compares the tag against one literal with equals called on the literal, so a
        // tag of any type that is not that exact string, such as "layout/fragment_search_1" for
        // case 19, falls through to the IllegalArgumentException, whose message shows the tag's
        // toString. Only the "_0" form of each tag is accepted.
        switch (localLayoutId) {
            // Case 1 shows the pattern every case repeats: check the one accepted tag, construct
            // the binding from the component and the root view, otherwise throw.
            case 1:
                if ("layout/activity_authentication_0".equals(tag)) {
                    return new ActivityAuthenticationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_pdf_viewer_0".equals(tag)) {
                    return new ActivityPdfViewerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pdf_viewer is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new ActivitySplashBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_update_request_0".equals(tag)) {
                    return new ActivityUpdateRequestBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_update_request is invalid. Received: " + tag);
            case 6:
                if ("layout/fragment_audio_book_player_0".equals(tag)) {
                    return new FragmentAudioBookPlayerBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_audio_book_player is invalid. Received: " + tag);
            case 7:
                if ("layout/fragment_book_detail_0".equals(tag)) {
                    return new FragmentBookDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_book_detail is invalid. Received: " + tag);
            case 8:
                if ("layout/fragment_book_list_0".equals(tag)) {
                    return new FragmentBookListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_book_list is invalid. Received: " + tag);
            case 9:
                if ("layout/fragment_categories_0".equals(tag)) {
                    return new FragmentCategoriesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
            case 10:
                if ("layout/fragment_email_reset_password_0".equals(tag)) {
                    return new FragmentEmailResetPasswordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_email_reset_password is invalid. Received: " + tag);
            case 11:
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new FragmentForgotPasswordBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
            case 12:
                if ("layout/fragment_history_0".equals(tag)) {
                    return new FragmentHistoryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
            case 13:
                if ("layout/fragment_homepage_0".equals(tag)) {
                    return new FragmentHomepageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
            case 14:
                if ("layout/fragment_library_0".equals(tag)) {
                    return new FragmentLibraryBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_library is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_my_list_0".equals(tag)) {
                    return new FragmentMyListBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_list is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_outline_detail_0".equals(tag)) {
                    return new FragmentOutlineDetailBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_outline_detail is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_outlines_0".equals(tag)) {
                    return new FragmentOutlinesBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_outlines is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new FragmentProfileBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_search_0".equals(tag)) {
                    return new FragmentSearchBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
            case 20:
                if ("layout/fragment_sign_in_0".equals(tag)) {
                    return new FragmentSignInBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
            case 21:
                if ("layout/fragment_sign_up_0".equals(tag)) {
                    return new FragmentSignUpBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
            case 22:
                if ("layout/fragment_survey_0".equals(tag)) {
                    return new FragmentSurveyBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey is invalid. Received: " + tag);
            case 23:
                if ("layout/fragment_survey_notification_0".equals(tag)) {
                    return new FragmentSurveyNotificationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_notification is invalid. Received: " + tag);
            case 24:
                if ("layout/fragment_survey_personalization_0".equals(tag)) {
                    return new FragmentSurveyPersonalizationBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_personalization is invalid. Received: " + tag);
            case 25:
                if ("layout/fragment_survey_question_0".equals(tag)) {
                    return new FragmentSurveyQuestionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_question is invalid. Received: " + tag);
            case 26:
                if ("layout/fragment_survey_welcome_0".equals(tag)) {
                    return new FragmentSurveyWelcomeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_survey_welcome is invalid. Received: " + tag);
            case 27:
                if ("layout/fragment_welcome_0".equals(tag)) {
                    return new FragmentWelcomeBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
            case 28:
                if ("layout/fragment_welcome_carousel_0".equals(tag)) {
                    return new FragmentWelcomeCarouselBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_welcome_carousel is invalid. Received: " + tag);
            case 29:
                if ("layout/item_category_homepage_0".equals(tag)) {
                    return new ItemCategoryHomepageBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_category_homepage is invalid. Received: " + tag);
            case 30:
                if ("layout/item_home_category_showcase_section_0".equals(tag)) {
                    return new ItemHomeCategoryShowcaseSectionBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_home_category_showcase_section is invalid. Received: " + tag);
            case 31:
                if ("layout/item_homepage_book_group_0".equals(tag)) {
                    return new ItemHomepageBookGroupBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_homepage_book_group is invalid. Received: " + tag);
            case 32:
                if ("layout/item_homepage_trend_0".equals(tag)) {
                    return new ItemHomepageTrendBindingImpl(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_homepage_trend is invalid. Received: " + tag);
            // Reached only if the table held a number with no case here; such a number is treated
            // like an unknown layout and gives null.
            default:
                return null;
        }
    }

    /**
     * Variant for layouts whose root yields several views; no branch ever builds a binding. It
     * returns null when the array is null or empty, when the layout is not in the table, or when
     * the first view has a tag, and throws only for a known layout whose first view is untagged.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The || chain short-circuits, so views.length is read only after the null check and
        // views[0] only after the length check; a null views[0] for a known layout would still
        // throw NullPointerException from getTag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse of the tag check in getDataBinder: maps a root-view tag string to its layout
     * resource id, with 0 meaning no match.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // The assignment inside the condition looks up and tests in one step; a null tag returns 0
        // before the map is consulted. For example "layout/fragment_library_0" yields
        // R.layout.fragment_library, while "layout/fragment_library_1" is absent and yields 0.
        if (tag == null || (num = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        // Unboxes the stored Integer; every stored value is an R.layout id put in by
        // InnerLayoutIdLookup.
        return num.intValue();
    }

    /**
     * SparseArray.get returns null for a missing key, so 0 yields "_all" and any other id, such as
     * 1, yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds a new one-element list on each call, holding a fresh instance of the base adapters
     * mapper; nothing is cached between calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        // Fully qualified because that class shares the simple name DataBinderMapperImpl with this
        // one.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Holder for the tag to resource id map used by getLayoutId; like InnerBrLookup it is
     * initialised on first use rather than with the outer class.
     */
    private static class InnerLayoutIdLookup {
        /**
         * With HashMap's default load factor of 0.75, an initial capacity of 32 holds 24 entries
         * before resizing, so the 32 puts below enlarge the table once during initialisation.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(32);

        static {
            // Keys are exactly the tag literals accepted by getDataBinder, so a tag that builds a
            // binding there maps back here to the same resource id; both places have to change
            // together.
            sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_pdf_viewer_0", R.layout.activity_pdf_viewer);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_update_request_0", R.layout.activity_update_request);
            sKeys.put("layout/fragment_audio_book_player_0", R.layout.fragment_audio_book_player);
            sKeys.put("layout/fragment_book_detail_0", R.layout.fragment_book_detail);
            sKeys.put("layout/fragment_book_list_0", R.layout.fragment_book_list);
            sKeys.put("layout/fragment_categories_0", R.layout.fragment_categories);
            sKeys.put("layout/fragment_email_reset_password_0", R.layout.fragment_email_reset_password);
            sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
            sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
            sKeys.put("layout/fragment_homepage_0", R.layout.fragment_homepage);
            sKeys.put("layout/fragment_library_0", R.layout.fragment_library);
            sKeys.put("layout/fragment_my_list_0", R.layout.fragment_my_list);
            sKeys.put("layout/fragment_outline_detail_0", R.layout.fragment_outline_detail);
            sKeys.put("layout/fragment_outlines_0", R.layout.fragment_outlines);
            sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
            sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
            sKeys.put("layout/fragment_sign_in_0", R.layout.fragment_sign_in);
            sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
            sKeys.put("layout/fragment_survey_0", R.layout.fragment_survey);
            sKeys.put("layout/fragment_survey_notification_0", R.layout.fragment_survey_notification);
            sKeys.put("layout/fragment_survey_personalization_0", R.layout.fragment_survey_personalization);
            sKeys.put("layout/fragment_survey_question_0", R.layout.fragment_survey_question);
            sKeys.put("layout/fragment_survey_welcome_0", R.layout.fragment_survey_welcome);
            sKeys.put("layout/fragment_welcome_0", R.layout.fragment_welcome);
            sKeys.put("layout/fragment_welcome_carousel_0", R.layout.fragment_welcome_carousel);
            sKeys.put("layout/item_category_homepage_0", R.layout.item_category_homepage);
            sKeys.put("layout/item_home_category_showcase_section_0", R.layout.item_home_category_showcase_section);
            sKeys.put("layout/item_homepage_book_group_0", R.layout.item_homepage_book_group);
            sKeys.put("layout/item_homepage_trend_0", R.layout.item_homepage_trend);
        }
    }
}
