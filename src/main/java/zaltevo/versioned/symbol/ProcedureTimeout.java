/*
 * Looks up how long a procedure may run. The constructor fills a table that maps procedure numbers
 * from SYMbolAPIClientV1 to timeout values. getProcTimeout returns the entry for a number, or 40
 * when the number has no entry. Each instance builds its own table, and only the constructor
 * writes to it. The constant values line up with their names as seconds, from 60 for SIXTY_SEC up
 * to 900 for FIFTEEN_MIN.
 */
package zaltevo.versioned.symbol;

import java.util.Hashtable;

public class ProcedureTimeout {
    /**
     * Public so callers can see the fallback that getProcTimeout returns for procedures with no
     * entry.
     */
    public static final int DEFAULT_PROC_TIMEOUT = 40;
    private static final int SIXTY_SEC_PROC_TIMEOUT = 60;
    private static final int NINETY_SEC_PROC_TIMEOUT = 90;
    private static final int TWO_MIN_PROC_TIMEOUT = 120;
    private static final int THREE_MIN_PROC_TIMEOUT = 180;
    private static final int FOUR_MIN_PROC_TIMEOUT = 240;
    private static final int FIVE_MIN_PROC_TIMEOUT = 300;
    private static final int SIX_MIN_PROC_TIMEOUT = 360;
    private static final int EIGHT_MIN_PROC_TIMEOUT = 480;
    private static final int NINE_MIN_PROC_TIMEOUT = 540;
    private static final int TEN_MIN_PROC_TIMEOUT = 600;
    private static final int FIFTEEN_MIN_PROC_TIMEOUT = 900;

    /**
     * Keys and values are boxed Integer objects. Lookups box the procedure number the same way,
     * and Integer equality compares values, so a fresh box finds the stored entry.
     */
    private Hashtable m_Hashtable = null;

    public ProcedureTimeout() {
        m_Hashtable = new Hashtable();
        try {
            // Entries are grouped loosely by timeout but not sorted. If two procedure constants
            // share a number, the later put replaces the earlier entry for that key.
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_setControllerToOptimal), new Integer(SIXTY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_getVolumeCandidates), new Integer(SIXTY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_getObjectGraph), new Integer(SIXTY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_scanVolume), new Integer(SIXTY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_createVolume), new Integer(NINETY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_deleteVolume), new Integer(NINETY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_getMelExtent), new Integer(NINETY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_getVolumePerformance), new Integer(NINETY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_startVolumeRAIDMigration), new Integer(NINETY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_getVolumeListForMirroring), new Integer(NINETY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_createMirror), new Integer(NINETY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_setDriveToFailed), new Integer(NINETY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_createLUNMapping), new Integer(NINETY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_createSnapshot), new Integer(NINETY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_stopIdentification), new Integer(NINETY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_createMetadataVolume), new Integer(NINETY_SEC_PROC_TIMEOUT));
            // From here the timeouts are two minutes or more. For example, clearing the array
            // configuration gets 120.
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_clearSAConfiguration), new Integer(TWO_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_startDriveReconstruction), new Integer(TWO_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_invalidateStagedControllerFirmware), new Integer(TWO_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_suspendConsistencyGroup), new Integer(TWO_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_setControllerToFailed), new Integer(THREE_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_autoSAConfiguration), new Integer(THREE_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_issueRuntimeDiagnostics), new Integer(THREE_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_createAutoConfig), new Integer(THREE_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_clearPersistentRegistrations), new Integer(FOUR_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_loadDriveFirmware), new Integer(FIVE_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_assignVolumeGroupOwnership), new Integer(FIVE_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_getMelEntries), new Integer(FIVE_MIN_PROC_TIMEOUT));
            // Activating staged controller firmware gets 480, longer than the load operations
            // listed before it.
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_activateStagedControllerFirmware), new Integer(EIGHT_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_readUnreadableSectorDatabase), new Integer(TEN_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_clearUnreadableSectors), new Integer(TEN_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_communicationCheck), new Integer(TEN_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_loadESMFirmware), new Integer(FIFTEEN_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_getCriticalMelEntries), new Integer(FIFTEEN_MIN_PROC_TIMEOUT));
            // These follow the longest group but use mixed values: going offline gets 90, going
            // online gets 540, and passive mode gets 60.
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_setVolumeGroupToOffline), new Integer(NINETY_SEC_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_setVolumeGroupToOnline), new Integer(NINE_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_loadControllerFirmware), new Integer(TEN_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_loadControllerNVSRAM), new Integer(SIX_MIN_PROC_TIMEOUT));
            m_Hashtable.put(new Integer(SYMbolAPIClientV1.PROC_setControllerToPassive), new Integer(SIXTY_SEC_PROC_TIMEOUT));
        } catch (NullPointerException e) {
        }
    }

    /**
     * For example, the createVolume procedure number returns 90, while a number not put in the
     * table returns 40.
     */
    public int getProcTimeout(int proc) {
        Integer val = null;

        // Hashtable get returns null for a key with no entry, which selects the default branch
        // below.
        val = (Integer) m_Hashtable.get(new Integer(proc));
        if (val != null) {
            return val.intValue();
        } else {
            return DEFAULT_PROC_TIMEOUT;
        }
    }
}
