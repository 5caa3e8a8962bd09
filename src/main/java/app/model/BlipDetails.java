package app.model;

import app.partnerinfo.Partner;

/** What a blip's detail sheet shows beyond its marker: its partner, place, story and media group. */
public final class BlipDetails {
    public final String topStoryId;
    public final MediaSource mediaSource;
    public final Partner partner;
    public final String address;
    public final String placeId;

    public BlipDetails(String topStoryId, MediaSource mediaSource, Partner partner, String address, String placeId) {
        this.topStoryId = topStoryId;
        this.mediaSource = mediaSource;
        this.partner = partner;
        this.address = address;
        this.placeId = placeId;
    }

    /** The group (media source) whose items are shown with the blip. */
    public static final class MediaSource {
        public final String id;

        public MediaSource(String id) {
            this.id = id;
        }

        public final String getId() {
            return id;
        }
    }

    public final String getTopStoryId() {
        return topStoryId;
    }

    public final MediaSource getMediaSource() {
        return mediaSource;
    }

    public final Partner getPartner() {
        return partner;
    }

    public final String getAddress() {
        return address;
    }

    public final String getPlaceId() {
        return placeId;
    }

    /** These details with [partner]. */
    public final BlipDetails withPartner(Partner partner) {
        return new BlipDetails(topStoryId, mediaSource, partner, address, placeId);
    }
}
