/*
 * Host-specific services the game calls, including the byte transform used to decode textures.
 */
package app.game;

import k.m_2;

public interface Platform {
    public byte[] transformBytes(byte[] bytes, int width, int height);
    public void uploadTexture(m_2 texture);
    public void setWindowTitle(String title);
    public void share(m_2 texture);
    public void showMessage(String message);
}
