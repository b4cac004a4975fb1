/*
 * Holds one GAME_DETAIL row as public fields matching its columns, with a toString that prints
 * every field.
 */
package model;

/**
 * Clicks of one player at one second of a game (a GAME_DETAIL row).
 */
public class GameDetail {
    public Long id;
    public Long gameId;
    public Long playerId;
    public int second;
    public int click;

    @Override
    public String toString() {
        return "GameDetail{id=" + id + ", gameId=" + gameId + ", playerId=" + playerId
                + ", second=" + second + ", click=" + click + "}";
    }
}
