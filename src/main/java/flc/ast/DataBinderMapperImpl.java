/*
 * Builds the data-binding object for an inflated layout. The layout id picks the binding class,
 * and that class's constructor receives the root view plus the child views found by id inside it.
 * The screens in this document then reach those children through their binding fields:
 * HomeActivity uses the three tabs and the fragment container, CameraActivity uses the preview and
 * overlay views, and SelPicActivity uses the two lists and the next button. Each lookup runs
 * against the given root, so ids such as ivTouch, tvHeight or event1Container can repeat across
 * layouts without clashing.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityCameraBindingImpl;
import flc.ast.databinding.ActivityCommonPhotoBindingImpl;
import flc.ast.databinding.ActivityCompositionPhotoBindingImpl;
import flc.ast.databinding.ActivityCutPhotoBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityIdPhotoPreviewBindingImpl;
import flc.ast.databinding.ActivityMyAlbumBindingImpl;
import flc.ast.databinding.ActivityPhotoDetailBindingImpl;
import flc.ast.databinding.ActivityPicEditBindingImpl;
import flc.ast.databinding.ActivityProfessionalPhotoBindingImpl;
import flc.ast.databinding.ActivityPuzzleBindingImpl;
import flc.ast.databinding.ActivitySelPicBindingImpl;
import flc.ast.databinding.DialogPicRepairBindingImpl;
import flc.ast.databinding.FragmentBeautyBindingImpl;
import flc.ast.databinding.FragmentColorTuneBindingImpl;
import flc.ast.databinding.FragmentCropBindingImpl;
import flc.ast.databinding.FragmentEditBindingImpl;
import flc.ast.databinding.FragmentFilterBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentIdPhotoBindingImpl;
import flc.ast.databinding.FragmentRotateBindingImpl;
import flc.ast.databinding.ItemClothesBindingImpl;
import flc.ast.databinding.ItemCommonPhotoBindingImpl;
import flc.ast.databinding.ItemIdPhotoBindingImpl;

/**
 * Maps each layout of the app to its binding, built from the views found by id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each case returns a new binding for the given root view. Any layout id without a case falls
     * to the default and gets null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent c, View v, int layoutId) {
        switch (layoutId) {
            // CameraActivity reads overlayView's visibility to ignore clicks during the countdown,
            // and ivPreview's visibility to tell a shown shot from the live camera, so these two
            // ids must exist in this layout.
            case R.layout.activity_camera:
                return new ActivityCameraBindingImpl(c, v, v.findViewById(R.id.cameraView),
                        v.findViewById(R.id.ivAction), v.findViewById(R.id.ivBack), v.findViewById(R.id.ivCountdown),
                        v.findViewById(R.id.ivPlay), v.findViewById(R.id.ivPreview),
                        v.findViewById(R.id.longPressHint), v.findViewById(R.id.overlayView),
                        v.findViewById(R.id.tvCountdown), v.findViewById(R.id.tvPhoto),
                        v.findViewById(R.id.tvRecordTime), v.findViewById(R.id.tvStatus), v.findViewById(R.id.tvVideo));
            // The arguments are positional, so their order must match this binding constructor's
            // parameter order, not alphabetical order.
            case R.layout.activity_common_photo:
                return new ActivityCommonPhotoBindingImpl(c, v, v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.ivCommonBack), v.findViewById(R.id.rvIdPhoto));
            // Passes many views with no fixed ordering rule. Adding or moving an id here means
            // changing the constructor call in the same position.
            case R.layout.activity_composition_photo:
                return new ActivityCompositionPhotoBindingImpl(c, v, v.findViewById(R.id.ivTouch),
                        v.findViewById(R.id.ivCompBack), v.findViewById(R.id.ivFinish),
                        v.findViewById(R.id.ivRedCheck), v.findViewById(R.id.ivCopy1), v.findViewById(R.id.ivCopy2),
                        v.findViewById(R.id.ivCopy3), v.findViewById(R.id.ivCopy4), v.findViewById(R.id.ivCopy5),
                        v.findViewById(R.id.ivCopy6), v.findViewById(R.id.ivCopy7), v.findViewById(R.id.ivCopy8),
                        v.findViewById(R.id.ivBlueCheck), v.findViewById(R.id.llBlueSheet),
                        v.findViewById(R.id.rlRedSheet), v.findViewById(R.id.ivRed), v.findViewById(R.id.rlPhoto),
                        v.findViewById(R.id.ivBlue), v.findViewById(R.id.tvHeight), v.findViewById(R.id.tvWidth));
            // ivTouch and tvHeight/tvWidth also appear in other layouts. Here they are looked up
            // only under this root.
            case R.layout.activity_cut_photo:
                return new ActivityCutPhotoBindingImpl(c, v, v.findViewById(R.id.cropImageView),
                        v.findViewById(R.id.ivTouch), v.findViewById(R.id.ivCutBack), v.findViewById(R.id.tvNext),
                        v.findViewById(R.id.llCutTip), v.findViewById(R.id.rlPhoto), v.findViewById(R.id.rvColor),
                        v.findViewById(R.id.tvSelColor), v.findViewById(R.id.tvCut), v.findViewById(R.id.tvHeight),
                        v.findViewById(R.id.tvWidth), v.findViewById(R.id.tvCutTitle));
            // HomeActivity adds its tab fragments into homeContainer and colours the tabHome,
            // tabEdit and tabIdPhoto text views.
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(c, v, v.findViewById(R.id.homeContainer),
                        v.findViewById(R.id.tabHome), v.findViewById(R.id.tabEdit), v.findViewById(R.id.tabIdPhoto));
            // Five views are looked up for the ID-photo preview screen.
            case R.layout.activity_id_photo_preview:
                return new ActivityIdPhotoPreviewBindingImpl(c, v, v.findViewById(R.id.ivBack),
                        v.findViewById(R.id.ivPreviewPhoto), v.findViewById(R.id.ivCut),
                        v.findViewById(R.id.rlPreview), v.findViewById(R.id.ivSave));
            // tvNoData sits next to the picture list in this layout.
            case R.layout.activity_my_album:
                return new ActivityMyAlbumBindingImpl(c, v, v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.ivBack), v.findViewById(R.id.rvPicture), v.findViewById(R.id.tvNoData));
            // The detail screen receives a title plus four text views: resolution, centimetres,
            // name and pixels.
            case R.layout.activity_photo_detail:
                return new ActivityPhotoDetailBindingImpl(c, v, v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.ivDetailBack), v.findViewById(R.id.ivToPhoneAlbum),
                        v.findViewById(R.id.ivTakePhoto), v.findViewById(R.id.tvDetailTitle),
                        v.findViewById(R.id.tvDetailRes), v.findViewById(R.id.tvDetailCm),
                        v.findViewById(R.id.tvDetailName), v.findViewById(R.id.tvDetailPx));
            // PicEditActivity's layout holds both cropImageView and rotateImageView, as well as
            // fl_container, the frame the edit panels go into.
            case R.layout.activity_pic_edit:
                return new ActivityPicEditBindingImpl(c, v, v.findViewById(R.id.cropImageView),
                        v.findViewById(R.id.event1Container), v.findViewById(R.id.fl_container),
                        v.findViewById(R.id.ivTouch), v.findViewById(R.id.ivEditBack), v.findViewById(R.id.tvSave),
                        v.findViewById(R.id.llFunc), v.findViewById(R.id.rotateImageView),
                        v.findViewById(R.id.tvBeauty), v.findViewById(R.id.tvFilter), v.findViewById(R.id.tvOldPhoto),
                        v.findViewById(R.id.tvRepair), v.findViewById(R.id.tvRotate), v.findViewById(R.id.tvTitle),
                        v.findViewById(R.id.tvTune));
            // Holds the man and woman clothes lists next to a stickerView.
            case R.layout.activity_professional_photo:
                return new ActivityProfessionalPhotoBindingImpl(c, v, v.findViewById(R.id.ivTouch),
                        v.findViewById(R.id.ivPhotoBack), v.findViewById(R.id.tvSave), v.findViewById(R.id.rlPhoto),
                        v.findViewById(R.id.rvClothesMan), v.findViewById(R.id.rvClothesWoman),
                        v.findViewById(R.id.stickerView), v.findViewById(R.id.tvMan), v.findViewById(R.id.tvHeight),
                        v.findViewById(R.id.tvWidth), v.findViewById(R.id.tvWoman));
            // Ids in this layout use underscores, unlike most others here. Each must match the
            // layout's ids exactly as spelled.
            case R.layout.activity_puzzle:
                return new ActivityPuzzleBindingImpl(c, v, v.findViewById(R.id.align_bottom),
                        v.findViewById(R.id.align_right), v.findViewById(R.id.img_back), v.findViewById(R.id.img_save),
                        v.findViewById(R.id.original_indicator), v.findViewById(R.id.res_indicator),
                        v.findViewById(R.id.align_panel), v.findViewById(R.id.puzzle_view),
                        v.findViewById(R.id.original_view), v.findViewById(R.id.rv_puzzle_layout),
                        v.findViewById(R.id.tv_res), v.findViewById(R.id.tv_original));
            // SelPicActivity shows rvSelShow and tvSelNext only in its multi-pick mode. It also
            // passes event1Container to the event statistics call.
            case R.layout.activity_sel_pic:
                return new ActivitySelPicBindingImpl(c, v, v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.ivSelBack), v.findViewById(R.id.rvPicture), v.findViewById(R.id.rvSelShow),
                        v.findViewById(R.id.tvSelTitle), v.findViewById(R.id.tvSelNoData),
                        v.findViewById(R.id.tvSelNext));
            // No views are looked up for this layout. Only the integer 0 follows the root.
            case R.layout.dialog_repair:
                return new DialogPicRepairBindingImpl(c, v, 0);
            // The beauty panel has two tabs, smooth skin and whiten. Each tab has its own layout,
            // seek bar, value text and tab label.
            case R.layout.fragment_beauty:
                return new FragmentBeautyBindingImpl(c, v, v.findViewById(R.id.ivConfirm),
                        v.findViewById(R.id.ivIndicatorOther), v.findViewById(R.id.ivCancel),
                        v.findViewById(R.id.ivIndicatorSmoothSkin), v.findViewById(R.id.ivIndicatorWhiten),
                        v.findViewById(R.id.ivLayoutOther), v.findViewById(R.id.llSmoothSkin),
                        v.findViewById(R.id.llWhiten), v.findViewById(R.id.sbSmoothSkin),
                        v.findViewById(R.id.sbWhiten), v.findViewById(R.id.tvSmoothSkinValue),
                        v.findViewById(R.id.tvSmoothSkinTab), v.findViewById(R.id.tvWhitenValue),
                        v.findViewById(R.id.tvWhitenTab));
            // The colour-tune panel has a layout, seek bar and text view for each of brightness,
            // saturation and contrast.
            case R.layout.fragment_color_tune:
                return new FragmentColorTuneBindingImpl(c, v, v.findViewById(R.id.ivConfirm),
                        v.findViewById(R.id.ivIndicatorBrightness), v.findViewById(R.id.ivCancel),
                        v.findViewById(R.id.ivIndicatorSaturation), v.findViewById(R.id.ivIndicatorContrast),
                        v.findViewById(R.id.llBrightness), v.findViewById(R.id.llSaturation),
                        v.findViewById(R.id.llContrast), v.findViewById(R.id.sbBrightness),
                        v.findViewById(R.id.sbSaturation), v.findViewById(R.id.sbContrast),
                        v.findViewById(R.id.tvBrightness), v.findViewById(R.id.tvSaturation),
                        v.findViewById(R.id.tvContrast));
            // The crop panel has confirm and cancel buttons and the ratio list.
            case R.layout.fragment_crop:
                return new FragmentCropBindingImpl(c, v, v.findViewById(R.id.ivConfirm), v.findViewById(R.id.ivCancel),
                        v.findViewById(R.id.rvCropRatio));
            // event1Container and event5Container are both looked up here, as in
            // fragment_id_photo.
            case R.layout.fragment_edit:
                return new FragmentEditBindingImpl(c, v, v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.event5Container), v.findViewById(R.id.llEditPic),
                        v.findViewById(R.id.llEditEraser), v.findViewById(R.id.llEditEdit),
                        v.findViewById(R.id.llEditCinemagraph), v.findViewById(R.id.rlEditBanner),
                        v.findViewById(R.id.rlEditAll), v.findViewById(R.id.rlEditPuzzle),
                        v.findViewById(R.id.rlEditRecord), v.findViewById(R.id.rvRecord));
            // The filter panel has the same confirm/cancel pair as the other edit panels, plus its
            // filter list.
            case R.layout.fragment_filter:
                return new FragmentFilterBindingImpl(c, v, v.findViewById(R.id.ivConfirm),
                        v.findViewById(R.id.ivCancel), v.findViewById(R.id.rvFilter));
            // Only homeCamera is looked up for the home tab.
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(c, v, v.findViewById(R.id.homeCamera));
            // The ID-photo tab passes three tab labels and the ID-photo list, plus entry rows for
            // common photo, album compose and album clothes.
            case R.layout.fragment_id_photo:
                return new FragmentIdPhotoBindingImpl(c, v, v.findViewById(R.id.event1Container),
                        v.findViewById(R.id.event5Container), v.findViewById(R.id.rlCommonPhoto),
                        v.findViewById(R.id.rlAlbumCompose), v.findViewById(R.id.rlAlbumClothes),
                        v.findViewById(R.id.rvIdPhoto), v.findViewById(R.id.tvTab0), v.findViewById(R.id.tvTab1),
                        v.findViewById(R.id.tvTab2));
            // The rotate panel carries both a flip sub-panel and a rotate sub-panel, each with its
            // own indicator and tab label.
            case R.layout.fragment_rotate:
                return new FragmentRotateBindingImpl(c, v, v.findViewById(R.id.ivConfirm),
                        v.findViewById(R.id.ivCancel), v.findViewById(R.id.ivIndicatorFlip),
                        v.findViewById(R.id.ivFlipHorizontal), v.findViewById(R.id.ivFlipVertical),
                        v.findViewById(R.id.ivIndicatorRotate), v.findViewById(R.id.llFlipPanel),
                        v.findViewById(R.id.llFlipVertical), v.findViewById(R.id.llRotatePanel),
                        v.findViewById(R.id.llFlipHorizontal), v.findViewById(R.id.sbRotate),
                        v.findViewById(R.id.tvFlipTab), v.findViewById(R.id.tvRotateLeft),
                        v.findViewById(R.id.tvFlipHorizontal), v.findViewById(R.id.tvRotateRight),
                        v.findViewById(R.id.tvRotateTab), v.findViewById(R.id.tvFlipVertical));
            // Each clothes item exposes only its flClothes frame.
            case R.layout.item_clothes:
                return new ItemClothesBindingImpl(c, v, v.findViewById(R.id.flClothes));
            // Like dialog_repair, the item layouts below receive 0 instead of looked-up views.
            case R.layout.item_common_photo:
                return new ItemCommonPhotoBindingImpl(c, v, 0);
            case R.layout.item_id_photo:
                return new ItemIdPhotoBindingImpl(c, v, 0);
            // Callers must handle this null for layouts not listed above.
            default:
                return null;
        }
    }
}
