package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Pairs one candidate drive with the volume groups it can protect, carried as a length-prefixed
 * structure.
 */
public class HotSpareCandidate implements XDRType, SYMbolAPIConstants
{
  /**
   * Both fields start non-null because xdrDecode fills them in place and xdrEncode calls them
   * without null checks. Setting either to null makes xdrEncode throw NullPointerException.
   */
  private DriveRef driveRef = new DriveRef();  // A drive that the controller has identified as a hot-spare candidate.
  private VolumeGroupRefList volumeGroupRefList = new VolumeGroupRefList();  // List of volume groups that can be protected using this hot-spare candidate.
  
  
  /**
   * Creates an instance
   */
  public HotSpareCandidate() { }
  
  
  /**
   * Copy Constructor.
   * @param orig - the original object to be copied
   */
  public HotSpareCandidate(HotSpareCandidate orig)
  {
    // Shares both objects with orig. Decoding into the copy also changes orig.
    driveRef = orig.driveRef;
    volumeGroupRefList = orig.volumeGroupRefList;
  }
  
  
  /**
   * Returns driveRef.
   * @return the hot-spare candidate drive
   */
  public DriveRef getDriveRef() { return driveRef; }
  
  
  /**
   * Returns volumeGroupRefList.
   * @return the list of volume groups
   */
  public VolumeGroupRefList getVolumeGroupRefList() { return volumeGroupRefList; }
  


  /**
   * Sets driveRef.
   * @param pDriveRef - the driveRef to set
   */
  public void setDriveRef(DriveRef pDriveRef) { driveRef = pDriveRef; }


  /**
   * Sets volumeGroupRefList.
   * @param pVolumeGroupRefList - the volumeGroupRefList to set
   */
  public void setVolumeGroupRefList(VolumeGroupRefList pVolumeGroupRefList) { volumeGroupRefList = pVolumeGroupRefList; }



  /**
   * {@inheritDoc}
   */
  public void xdrDecode(XDRInputStream pIn) throws RPCError
  {
    int length = pIn.getInt();
    int start = pIn.getPosition();
    int end = start + length;
    
    if ( pIn.getPosition() < end ) { driveRef.xdrDecode(pIn); }

    // Read only if bytes remain after driveRef, so a body holding just the drive leaves the
    // current list as it was.
    if ( pIn.getPosition() < end ) { volumeGroupRefList.xdrDecode(pIn); }

    // Skips any trailing bytes from a newer, longer body.
    pIn.skip(end - pIn.getPosition());
  }
  
  
  /**
   * {@inheritDoc}
   */
  public void xdrEncode(XDROutputStream pOut) throws RPCError
  {
    int length = pOut.prepareLength();
    
    driveRef.xdrEncode(pOut);
    volumeGroupRefList.xdrEncode(pOut);

    pOut.setLength(length);
  }


}
