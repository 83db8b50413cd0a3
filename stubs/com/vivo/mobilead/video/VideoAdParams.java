package com.vivo.mobilead.video;

/** Stand-in, not the phone maker's ad SDK: what a reward video asks for. */
public class VideoAdParams {
    public final String positionId;

    private VideoAdParams(String positionId) {
        this.positionId = positionId;
    }

    @Override
    public String toString() {
        return "position " + positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public VideoAdParams build() {
            return new VideoAdParams(positionId);
        }
    }
}
