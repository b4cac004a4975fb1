/*
 * It is Serializable, so it can be passed whole as an Intent extra to the detail screen.
 */
package model;

import java.io.Serializable;

/**
 * Score of one player in one game: the clicks at second 10.
 */
public class SummaryGame implements Serializable {
    public Long gameId;
    public Long playerId;
    public int click;
    public String dateCreated;
}
