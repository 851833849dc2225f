/*
 * Part of the storage-array stand-in (see ArrayStandIn): the procedures of groups
 * 9 (array settings) and 13 (controllers), acting on ArrayState.
 */
package standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import zaltevo.versioned.jrpc.XDRint;
import zaltevo.versioned.jrpc.XDRlong;
import zaltevo.versioned.symbol.*;

final class SettingsProcedures {

  private final ArrayState array;
  /** The encrypted password last set (the stand-in can't decrypt it). */
  private byte[] password;
  /** Controller time less this host's time, in seconds. */
  private long timeOffset;
  private final Map<Integer, byte[]> nvsram = new HashMap<>();
  /** Host-specific NVSRAM regions by (region id, host index). */
  private final Map<List<Integer>, byte[]> hostNvsram = new HashMap<>();

  private SettingsProcedures(ArrayState array) {
    this.array = array;
  }

  static void register(ArrayState array) {
    new SettingsProcedures(array).registerAll();
  }

  private void registerAll() {
    registerArraySettings();
    registerControllers();
  }

  // ---- 9 array settings

  private void registerArraySettings() {
    StorageArray sa = array.sa;
    FeatureParams params = sa.getFeatureParameters();
    array.on(SYMbolAPIClientV1.PROC_setSAUserLabel, UserAssignedLabel::new, label -> {
      if (label.toString().isEmpty()) {
        return ArrayState.invalid();
      }
      sa.getSaData().setStorageArrayLabel(label);
      return array.change(SYMbolAPIClientV1.PROC_setSAUserLabel);
    });
    array.on(SYMbolAPIClientV1.PROC_setSACacheParams, SACacheParamsUpdateDescriptor::new, arg -> {
      int size = arg.getCache().getCacheBlkSize();
      boolean supported = false;
      for (int s : params.getCacheBlockSizes()) {
        supported |= s == size;
      }
      if (!supported) {
        return ArrayState.invalid();
      }
      sa.setCache(arg.getCache());
      return array.change(SYMbolAPIClientV1.PROC_setSACacheParams);
    });
    array.on(SYMbolAPIClientV1.PROC_setSAMediaScanPeriod, XDRint::new, arg -> {
      int days = arg.getValue();
      if (days < params.getMinMediaScanPeriod() || days > params.getMaxMediaScanPeriod()) {
        return ArrayState.invalid();
      }
      sa.setMediaScanPeriod(days);
      return array.change(SYMbolAPIClientV1.PROC_setSAMediaScanPeriod);
    });
    array.on(SYMbolAPIClientV1.PROC_setSAPassword, EncryptedPassword::new, arg -> {
      if (arg.getValue() == null || arg.getValue().length == 0) {
        return ArrayState.invalid();
      }
      password = arg.getValue();
      return array.change(SYMbolAPIClientV1.PROC_setSAPassword);
    });
    array.on(SYMbolAPIClientV1.PROC_setSATrayPositions, TrayPositionList::new, arg -> {
      TrayRef[] refs = arg.getTrayRef() == null ? new TrayRef[0] : arg.getTrayRef();
      if (refs.length > SYMbolAPIConstants.MAX_SA_TRAYS) {
        return ArrayState.invalid();
      }
      for (TrayRef ref : refs) {
        if (array.tray(ref) == null) {
          return ArrayState.noSuchObject();
        }
      }
      sa.setTrayPositionList(arg);
      return array.change(SYMbolAPIClientV1.PROC_setSATrayPositions);
    });
    array.on(SYMbolAPIClientV1.PROC_setVolXferAlertDelayPeriod, XDRint::new, arg -> {
      if (arg.getValue() < 0) {
        return ArrayState.invalid();
      }
      sa.setVolXferAlertDelayPeriod(arg.getValue());
      return array.change(SYMbolAPIClientV1.PROC_setVolXferAlertDelayPeriod);
    });
    array.on(SYMbolAPIClientV1.PROC_setSimplexMode, ControllerRedundancyMode::new, arg -> {
      if (arg.getValue() != ControllerRedundancyMode.CTLR_REDUNDANCY_MODE_DUPLEX
          && arg.getValue() != ControllerRedundancyMode.CTLR_REDUNDANCY_MODE_SIMPLEX) {
        return ArrayState.invalid();
      }
      params.setRedundancyMode(arg);
      return array.change(SYMbolAPIClientV1.PROC_setSimplexMode);
    });
    // Only the controller ref is checked here and the network settings in the argument are not
    // kept anywhere, whereas a real controller applies them to its network interface.
    array.on(SYMbolAPIClientV1.PROC_setNetworkParameters, EthernetParamsUpdateDescriptor::new,
        arg -> controllerSetting(arg.getControllerRef(), SYMbolAPIClientV1.PROC_setNetworkParameters));
    array.on(SYMbolAPIClientV1.PROC_setRloginCapability, RloginUpdateDescriptor::new,
        arg -> controllerSetting(arg.getControllerRef(), SYMbolAPIClientV1.PROC_setRloginCapability));
    // Only the component ref is checked and the battery parameters are dropped, where a real array
    // would store them.
    array.on(SYMbolAPIClientV1.PROC_setBatteryParams, BatteryParamsUpdateDescriptor::new,
        arg -> array.component(arg.getComponentRef()) == null ? ArrayState.noSuchObject()
            : array.change(SYMbolAPIClientV1.PROC_setBatteryParams));
    array.on(SYMbolAPIClientV1.PROC_setControllerTime, XDRlong::new, arg -> {
      if (arg.getValue() < 0) {
        return ArrayState.invalid();
      }
      timeOffset = arg.getValue() - ArrayState.now();
      return array.change(SYMbolAPIClientV1.PROC_setControllerTime);
    });
    array.on(SYMbolAPIClientV1.PROC_getControllerTime, () -> new ControllerTime(ArrayState.now() + timeOffset));
    // identification only blinks lights: nothing in the state to change
    array.on(SYMbolAPIClientV1.PROC_startSAIdentification, ArrayState::ok);
    array.on(SYMbolAPIClientV1.PROC_stopIdentification, ArrayState::ok);
    array.on(SYMbolAPIClientV1.PROC_clearSAConfiguration, this::clearConfiguration);
    array.on(SYMbolAPIClientV1.PROC_autoSAConfiguration, this::autoConfiguration);
  }

  /** A setting of a controller the stand-in does not model: only its ref is checked. */
  private ReturnCode controllerSetting(ControllerRef ref, int procedure) {
    return array.controller(ref) == null ? ArrayState.noSuchObject() : array.change(procedure);
  }

  private ReturnCode clearConfiguration() {
    for (VolumeGroup group : new ArrayList<>(array.volumeGroups)) {
      array.deleteVolumeGroup(group);
    }
    array.hosts.clear();
    array.clusters.clear();
    array.hostPorts.clear();
    array.lunMappings.clear();
    array.saPortGroups.clear();
    return array.change(SYMbolAPIClientV1.PROC_clearSAConfiguration);
  }

  /** One volume group of all unassigned drives, and one volume of all its capacity. */
  private ReturnCode autoConfiguration() {
    List<Drive> drives = array.unassignedDrives();
    int count = drives.size();
    if (count == 0) {
      return ArrayState.invalid();
    }
    int raidLevel = count >= 3 ? RAIDLevel.RAID_LEVEL_5
        : count == 2 ? RAIDLevel.RAID_LEVEL_1 : RAIDLevel.RAID_LEVEL_0;
    VolumeGroup group = array.createVolumeGroup(raidLevel, drives);
    array.createVolume(group, array.newVolumeLabel("Volume "), array.freeCapacityOf(group),
        array.defaultSegmentSize());
    return array.change(SYMbolAPIClientV1.PROC_autoSAConfiguration);
  }

  // ---- 13 controllers

  private void registerControllers() {
    status(SYMbolAPIClientV1.PROC_setControllerToFailed, ControllerStatus.CONT_STAT_FAILED);
    status(SYMbolAPIClientV1.PROC_setControllerToPassive, ArrayState.CONT_STAT_PASSIVE);
    status(SYMbolAPIClientV1.PROC_setControllerToActive, ControllerStatus.CONT_STAT_OPTIMAL);
    status(SYMbolAPIClientV1.PROC_setControllerToOptimal, ControllerStatus.CONT_STAT_OPTIMAL);
    status(SYMbolAPIClientV1.PROC_resetController, ControllerStatus.CONT_STAT_OPTIMAL);
    status(SYMbolAPIClientV1.PROC_quiesceController, ArrayState.CONT_STAT_QUIESCED);
    status(SYMbolAPIClientV1.PROC_unquiesceController, ControllerStatus.CONT_STAT_OPTIMAL);
    status(SYMbolAPIClientV1.PROC_setControllerServiceMode, ControllerStatus.CONT_STAT_SERVICE_MODE);
    array.on(SYMbolAPIClientV1.PROC_setHostInterfaceParams, InterfaceUpdateDescriptor::new, arg -> {
      Controller controller = array.controller(arg.getControllerRef());
      if (controller == null) {
        return ArrayState.noSuchObject();
      }
      // the controllers' host interfaces are fibre (see ArrayState.build)
      if (arg.getIoInterfaceTypeData().getInterfaceType().getValue() != IOInterfaceType.IO_IF_FC) {
        return ArrayState.invalid();
      }
      array.hostInterfaces.put(controller, arg.getIoInterfaceTypeData());
      return array.change(SYMbolAPIClientV1.PROC_setHostInterfaceParams);
    });
    array.on(SYMbolAPIClientV1.PROC_getControllerNVSRAM, NVSRAMRegionId::new,
        arg -> region(nvsram.get(arg.getValue())));
    array.on(SYMbolAPIClientV1.PROC_setControllerNVSRAM, NVSRAMUpdateDescriptor::new, arg -> {
      nvsram.put(arg.getRegionId().getValue(), arg.getRegionData());
      return array.change(SYMbolAPIClientV1.PROC_setControllerNVSRAM);
    });
    array.on(SYMbolAPIClientV1.PROC_getHostSpecificNVSRAM, NVSRAMRegionIdAndHostIndex::new,
        arg -> region(hostNvsram.get(hostRegion(arg))));
    array.on(SYMbolAPIClientV1.PROC_setHostSpecificNVSRAM, HostSpecificNVSRAMUpdateDescriptor::new, arg -> {
      int index = arg.getRegionIdAndHostIndex().getHostIndex();
      if (index < 0 || index >= array.sa.getHostPortType().length) {
        return ArrayState.invalid();
      }
      hostNvsram.put(hostRegion(arg.getRegionIdAndHostIndex()), arg.getRegionData());
      return array.change(SYMbolAPIClientV1.PROC_setHostSpecificNVSRAM);
    });
  }

  /** A procedure that sets the named controller's status; unquiesce only from quiesced. */
  private void status(int procedure, int status) {
    array.on(procedure, ControllerRef::new, ref -> {
      Controller controller = array.controller(ref);
      if (controller == null) {
        return ArrayState.noSuchObject();
      }
      if (procedure == SYMbolAPIClientV1.PROC_unquiesceController
          && controller.getStatus().getValue() != ArrayState.CONT_STAT_QUIESCED) {
        return ArrayState.invalid();
      }
      controller.getStatus().setValue(status);
      return array.change(procedure, status == ControllerStatus.CONT_STAT_FAILED);
    });
  }

  private static List<Integer> hostRegion(NVSRAMRegionIdAndHostIndex id) {
    return List.of(id.getRegionId().getValue(), id.getHostIndex());
  }

  /** The region's data as a one-element list, or an empty list for a region never written. */
  private static NVSRAMRegionList region(byte[] data) {
    NVSRAMRegionList list = new NVSRAMRegionList();
    list.setRegionData(data == null ? new byte[0][] : new byte[][] {data});
    return list;
  }
}
