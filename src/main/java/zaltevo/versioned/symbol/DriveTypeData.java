package zaltevo.versioned.symbol;

/**
 * The interface-specific information of a drive: the same union as
 * IOInterfaceTypeData (IO_IF_SCSI, IO_IF_FC, IO_IF_SATA arms).
 */
public class DriveTypeData extends IOInterfaceTypeData {

  public DriveTypeData() {
  }

  public DriveTypeData(DriveTypeData data) {
    super(data);
  }

}
