/*
 * Two audio kinds a caller can pick: voice call or music.
 */
package unnamed;

public enum AudioType {
    VoiceCall,
    Music
}
