/* Stand-in for the Agora media player (see IMediaPlayer). */
package io.agora.mediaplayer.data;

public class PlayerUpdatedInfo {
}
