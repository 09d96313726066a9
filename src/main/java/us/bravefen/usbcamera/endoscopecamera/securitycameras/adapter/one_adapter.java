/*
 * Shows photos in a RecyclerView, mixing photo rows with native ad rows chosen by each item's type
 * string. getItemViewType picks the row kind, and onCreateViewHolder inflates p_item or
 * native_item to match. onBindViewHolder loads the picture with Glide and tints the row when the
 * photo is in the shared selected list. Tapping a photo row opens photo_show with the item's name
 * and URL, while ad rows request their ad once, when the holder is created.
 */
package us.bravefen.usbcamera.endoscopecamera.securitycameras.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.List;

import us.bravefen.usbcamera.endoscopecamera.securitycameras.R;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.entities.photo_enti;
import us.bravefen.usbcamera.endoscopecamera.securitycameras.view.photo_show;

    public class one_adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<photo_enti> photoList;
        /**
         * The constructor replaces this with the caller's list, so selection changes made outside
         * the adapter show up on the next bind.
         */
        public ArrayList<photo_enti> selectedPhotos = new ArrayList<>();
        RecyclerView playlisRecyclerView;
        private SparseBooleanArray mSelectedItemsIds;
        one_adapter adapter;
        View view;
        /**
         * View type codes returned by getItemViewType and tested in onCreateViewHolder: 0 for a
         * photo row, 1 for an ad row.
         */
        private static final int image = 0;
        private static final int ad = 1;

        private Context context;

        public one_adapter(Context context, List<photo_enti> photoList, ArrayList<photo_enti>  selected) {
            this.photoList =photoList;
            this.selectedPhotos=selected;
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Any view type other than 0 gets the ad layout.
            if (viewType == image) {
                return new one_adapter.Postholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.p_item,   parent, false));
            } else
                return new Adsholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.native_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Fetched for every row, but only photo rows use it; ad rows bind nothing here.
            final  photo_enti photo = photoList.get(position);
            if (holder instanceof Postholder) {
                Postholder photoHolder = (Postholder) holder;

                // Glide loads the URL asynchronously into the reused ImageView, replacing any
                // earlier request made on that view.
                Glide.with(context).load(photo.getImageURL()).into(photoHolder.imageView);
                // Membership uses List.contains, so it depends on photo_enti equality; every other
                // row is reset to white because holders are reused.
                if (selectedPhotos.contains(photoList.get(position))) {
                    photoHolder.rel.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_selected_state));
                } else {
                    photoHolder.rel.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

                }
            }
        }


        @Override
        public int getItemViewType(int position) {

            // Only the exact string "image" gives a photo row; every other type string becomes an
            // ad row.
            if (photoList.get(position).getType().equals("image")) {
                return image;
            } else
                return ad;
        }

        @Override
        public int getItemCount() {
            // Counts photos and ads alike, since both live in photoList.
            return photoList.size();
        }


        public class Postholder extends RecyclerView.ViewHolder {
            public  TextView imageNameTextView;
            public   ImageView imageView;
            public RelativeLayout rel;

            public Postholder(View view) {
                super(view);
                rel = (RelativeLayout) view.findViewById(R.id.rel);
                imageView = (ImageView) view.findViewById(R.id.imageView);


                // The listener is set once per holder and looks up its item by the current adapter
                // position at click time.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is NO_POSITION when the row was removed or not yet laid
                        // out; reading photoList with it would throw.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        final photo_enti currentItem = photoList.get(getAdapterPosition());
                        Intent intent = new Intent(context, photo_show.class);
                        // The name and the URL, as a string, travel to photo_show as the extras
                        // "name" and "photo".
                        intent.putExtra("name", currentItem.getImageName());
                        intent.putExtra("photo", currentItem.getImageURL().toString());
                        view.getContext().startActivity(intent);
                    }
                });

            }

        }

        /**
         * Holder for ad rows; the native ad unit id comes from default shared preferences under
         * the key "native".
         */
        public class Adsholder extends RecyclerView.ViewHolder {
            public LinearLayout ln;

            String adnative;

            public Adsholder(View itemView) {
                super(itemView);

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(itemView.getContext());
                adnative = sharedPreferences.getString("native", "");

                AdLoader.Builder build;
                // The listener fires once an ad arrives; only then is the ln container made
                // visible and the ad handed to the template view.
                build = new AdLoader.Builder(itemView.getContext(), adnative).
                        forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad_native) {

                                ln = (LinearLayout) itemView.findViewById(R.id.ln);
                                ln.setVisibility(View.VISIBLE);
                                TemplateView template = (TemplateView) itemView.findViewById(R.id.my_template);

                                template.setNativeAd(ad_native);
                            }
                        });
                AdLoader adLoader = build.build();
                // The request goes out right away from the constructor, so each created ad holder
                // makes one request and rebinding a reused holder makes none.
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                adLoader.loadAd(adRequest);

            }
        }

    }
