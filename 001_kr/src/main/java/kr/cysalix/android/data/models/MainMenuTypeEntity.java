/*
 * Enum of main menu entry types; it declares no serialized names.
 */
package kr.cysalix.android.data.models;

public enum MainMenuTypeEntity {
    INGANG,
    TUTOR,
    ATOM,
    E_BOOK,
    PLAY,
    ORBI_Q,
    ORBI_ACADEMY,
    CREWBI,
    TWOSIS,
    IPSI,
    FAIT
}
