/*
 * Chooses one player or two; GameTimer handles player two only for DUEL.
 */
package k6;

/**
 * Mode of a game: one player, or two players on one screen.
 */
public enum GameMode {
    SINGLE, DUEL
}
