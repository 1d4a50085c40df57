/*
 * One provider class serves several adapters. The kind, fixed at construction, is returned as the
 * view type, picks the row layout from LAYOUTS and decides in convert how the item is cast and
 * bound. Selected rows use the blue SELECTED colour for frames or text, while others use NORMAL
 * grey or a transparent frame. Every picture goes through loadImage, so Glide loads each one.
 */
package provider;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.activity.PicEditActivity;
import flc.ast.bean.IdPhotosBean;
import flc.ast.bean.MyClothesBean;
import flc.ast.bean.MyColorBean;
import flc.ast.bean.MyCutBean;
import flc.ast.bean.MyPictureFilterBean;
import stark.common.bean.StkResBean;

/**
 * Item view of the app's adapters; kind is the adapter in name order: 0 Analyse, 1 Clothes,
 * 2 Color, 3 CommonPhoto, 4 Crop, 5 IdPhoto, 6 PictureFilter, 8 SelPicture, 9 SelPictureShow,
 * 10 ShotRecord.
 */
public class ItemTypeProvider<T> extends BaseItemProvider<T> {
    /**
     * Indexed by kind, so the order must follow the kind numbers; a kind past the array's end
     * throws ArrayIndexOutOfBoundsException in getLayoutId.
     */
    private static final int[] LAYOUTS = {R.layout.item_analyse, R.layout.item_clothes, R.layout.item_color,
            R.layout.item_common_photo, R.layout.item_crop, R.layout.item_id_photo, R.layout.item_picture_filter,
            0, R.layout.item_sel_picture, R.layout.item_sel_picture_show, R.layout.item_shot_record};
    /**
     * Parsed once when the class loads rather than on every bind.
     */
    private static final int SELECTED = Color.parseColor("#5AD9FF");
    private static final int NORMAL = Color.parseColor("#7D7D7D");
    public final int kind;

    public ItemTypeProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return kind;
    }

    @Override
    public int getLayoutId() {
        return LAYOUTS[kind];
    }

    /**
     * The item is cast to the type its kind expects, so a list must hold only that type; a
     * mismatch throws ClassCastException during binding.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
        switch (kind) {
            case 0: {
                StkResBean bean = (StkResBean) item;
                holder.setText(R.id.itemAnalyseName, bean.getName());
                loadImage(holder, R.id.itemAnalyseImage, bean.getUrl());
                break;
            }
            case 1: {
                MyClothesBean bean = (MyClothesBean) item;
                holder.setImageResource(R.id.ivClothes, bean.getClothesIcon());
                holder.setBackgroundColor(R.id.flClothes, bean.isSelected() ? SELECTED : Color.TRANSPARENT);
                break;
            }
            case 2: {
                MyColorBean bean = (MyColorBean) item;
                // parseColor throws IllegalArgumentException when the bean's colour string is not
                // in a recognised format.
                holder.setBackgroundColor(R.id.itemColorView, Color.parseColor(bean.getColor()));
                holder.setBackgroundColor(R.id.itemColorFrame, bean.isSelect() ? SELECTED : Color.TRANSPARENT);
                break;
            }
            case 3:
            // Kinds 3 and 5 bind IdPhotosBean the same way: with cyW 2.5 and cyH 3.5 the size text
            // is 2.5x3.5 followed by the pic_cm string, and the pixel text reads like 295x413
            // followed by the compose_px string.
            case 5: {
                IdPhotosBean bean = (IdPhotosBean) item;
                holder.setText(R.id.tvPhotoName, bean.getName());
                holder.setText(R.id.tvPhotoCm, bean.getCyW() + "x" + bean.getCyH() + holder.itemView.getContext().getString(R.string.pic_cm));
                holder.setText(R.id.tvPhotoPx, bean.getPixelW() + "x" + bean.getPixelH() + holder.itemView.getContext().getString(R.string.compose_px));
                holder.setText(R.id.tvPhotoRes, bean.getRes() + holder.itemView.getContext().getString(R.string.pic_res));
                break;
            }
            case 4: {
                MyCutBean bean = (MyCutBean) item;
                holder.setImageResource(R.id.itemCropIcon, bean.getIcon());
                holder.getView(R.id.itemCropIcon).setSelected(bean.isSelect());
                holder.setText(R.id.itemCropName, bean.getName());
                holder.setTextColor(R.id.itemCropName, bean.isSelect() ? SELECTED : NORMAL);
                break;
            }
            case 6: {
                MyPictureFilterBean bean = (MyPictureFilterBean) item;
                // Every filter tile loads the same PicEditActivity.sImgPath picture; tiles differ
                // only in tint colour, frame and name.
                loadImage(holder, R.id.itemFilterImage, PicEditActivity.sImgPath);
                holder.setBackgroundColor(R.id.itemFilterTint, Color.parseColor(bean.getColor()));
                holder.setBackgroundColor(R.id.itemFilterFrame, bean.isSelect() ? SELECTED : Color.TRANSPARENT);
                holder.setText(R.id.itemFilterName, bean.getName());
                holder.setTextColor(R.id.itemFilterName, bean.isSelect() ? SELECTED : NORMAL);
                break;
            }
            case 8: {
                SelectMediaEntity entity = (SelectMediaEntity) item;
                loadImage(holder, R.id.itemSelPicImage, entity.getPath());
                // The check mark is hidden whenever the entity is unchecked.
                holder.setGone(R.id.itemSelPicChecked, !entity.isChecked());
                break;
            }
            case 9:
                // Kinds 9 and 10 hold plain path strings as items.
                loadImage(holder, R.id.itemSelShowImage, (String) item);
                break;
            case 10:
                loadImage(holder, R.id.itemRecordImage, (String) item);
                break;
        }
    }

    /**
     * Glide.with(view) ties the request to the view's lifecycle, and loading into the view
     * replaces any earlier request on it, so a recycled row does not show a previous row's
     * picture.
     */
    private static void loadImage(BaseViewHolder holder, int id, String path) {
        ImageView imageView = holder.getView(id);
        Glide.with(imageView).load(path).into(imageView);
    }
}
