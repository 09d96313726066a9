/*
 * Lists videos in a RecyclerView alongside native ad rows, in the same way as the photo adapter.
 * getItemViewType uses each item's type string to choose between the v_item video row and the
 * native_item ad row. onBindViewHolder fills video rows with the name, a Glide still image taken
 * from the file path, and a background tint for selected items. The play button hands the video
 * path to another app through a view intent, and ad rows load their ad once, when the holder is
 * created.
 */
package us.bravefen.usbcamera.endoscopecamera.securitycameras.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import us.bravefen.usbcamera.endoscopecamera.securitycameras.entities.video_enti;

public class two_adapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    public List<video_enti> videoList;
    /**
     * The constructor does not set this list, so it starts empty and rows stay white until items
     * are added to this public field.
     */
    public ArrayList<video_enti> selectedVideos = new ArrayList<>();

    RecyclerView playlisRecyclerView;
    private SparseBooleanArray mSelectedItemsIds;
    photo_enti mi;

    /**
     * 0 marks a video row and 1 an ad row; see getItemViewType.
     */
    private static final int image = 0;
    private static final int ad = 1;

    private Context context;

    public two_adapter(Context context, List<video_enti> videoList) {
        this.videoList= videoList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == image) {
            return new two_adapter.Postholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.v_item, parent, false));
        } else
            return new two_adapter.Adsholder(LayoutInflater.from(parent.getContext()).inflate(R.layout.native_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Read for every row; ad holders ignore it.
        final video_enti video = videoList.get(position);

        if (holder instanceof Postholder) {
            Postholder videoHolder = (two_adapter.Postholder) holder;
            videoHolder.imageNameTextView2.setText(video.getVideoName());
            // Only the path part of the video URL is used, both for the thumbnail and for
            // playback.
            String path = video.getVideoURL().getPath();
            // asBitmap asks Glide for a single still image, which for a video file is one of its
            // frames.
            Glide.with(context).asBitmap().load(path).into(videoHolder.imageView2);


            // List.contains relies on video_enti equality; unselected rows are reset to white
            // because holders are reused.
            if (selectedVideos.contains(videoList.get(position))) {
                videoHolder.re2.setBackgroundColor(ContextCompat.getColor(context, R.color.list_item_selected_state));
            } else {
                videoHolder.re2.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

            }

        }

    }

    @Override
    public int getItemViewType(int position) {

        // A video item must carry the type string "image" to show as a video row; any other type
        // becomes an ad row.
        if (videoList.get(position).getType().equals("image")) {
            return image;
        } else
            return ad;
    }

    @Override
    public int getItemCount() {
        // Counts videos and ads alike, since both live in videoList.
        return videoList.size();
    }

    class Postholder extends RecyclerView.ViewHolder {
        public   ImageView imageView2;
        public RelativeLayout re2;
        public TextView imageNameTextView2;


        public Postholder(View itemView) {
            super(itemView);
            re2 = (RelativeLayout) itemView.findViewById(R.id.re2);
            imageView2 = (ImageView) itemView.findViewById(R.id.imageView2);
            // Only the play button reacts to clicks here, not the whole row as in the photo
            // adapter.
            Button playButton = (Button) itemView.findViewById(R.id.playh);
              imageNameTextView2 = (TextView) itemView.findViewById(R.id.ImageNameTextView2);

              playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skips clicks on rows that were removed or not yet laid out, whose position
                    // is NO_POSITION.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    final video_enti current = videoList.get(getAdapterPosition());
                    String path = current.getVideoURL().getPath();
                    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(path));
                    // setDataAndType replaces the data from the constructor and adds the video/mp4
                    // type, so apps that play MP4 are offered; if none exists, startActivity
                    // throws ActivityNotFoundException.
                    intent.setDataAndType(Uri.parse(path),"video/mp4");
                    view.getContext().startActivity(intent);
                }
            });

        }

    }


    /**
     * Same ad holder as in the photo adapter: the unit id comes from the "native" preference, and
     * the ad container is shown only after an ad loads.
     */
    public class Adsholder extends RecyclerView.ViewHolder {
        public LinearLayout ln;

        String adnative;

        public Adsholder(View itemView) {
            super(itemView);

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(itemView.getContext());
            adnative = sharedPreferences.getString("native", "");

            AdLoader.Builder build;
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
            // One request per created holder, sent at once; reused holders are not reloaded on
            // bind.
            AdLoader adLoader = build.build();
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            adLoader.loadAd(adRequest);

        }
    }
}
