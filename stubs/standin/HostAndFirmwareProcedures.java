/*
 * Part of the storage-array stand-in (see ArrayStandIn): the procedures of groups
 * 14 (firmware), 15 (hosts and LUN mapping) and 16 (premium features), acting on ArrayState.
 */
package standin;

import static standin.ArrayState.*;
import static zaltevo.versioned.symbol.DriveFirmwareStatus.*;
import static zaltevo.versioned.symbol.SYMbolAPIClientV1.*;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import zaltevo.versioned.symbol.*;

final class HostAndFirmwareProcedures {

  private final ArrayState array;
  /** Bytes received of each firmware image under way. */
  private final Map<String, Integer> received = new HashMap<>();
  /** The drive firmware download. */
  private List<Drive> fwDrives = List.of();
  private int fwStatus = DRIVE_FW_STATUS_IDLE;
  private int fwBytes;
  private byte[] fwHeader;
  /** The ref of each controller host channel. */
  private final Map<String, SYMbolRef> saPorts = new HashMap<>();

  private HostAndFirmwareProcedures(ArrayState array) {
    this.array = array;
  }

  static void register(ArrayState array) {
    new HostAndFirmwareProcedures(array).registerAll();
  }

  private void registerAll() {
    array.on(PROC_loadControllerFirmware, FirmwareUpdateDescriptor::new, d -> loadController(d, false));
    array.on(PROC_loadControllerNVSRAM, FirmwareUpdateDescriptor::new, d -> loadController(d, true));
    array.on(PROC_activateStagedControllerFirmware, () -> staged(true));
    array.on(PROC_invalidateStagedControllerFirmware, () -> staged(false));
    array.on(PROC_loadDriveFirmware, DriveFirmwareUpdateDescriptor::new, this::loadDriveFirmware);
    array.on(PROC_loadESMFirmware, ESMFirmwareUpdateDescriptor::new, this::loadESMFirmware);
    array.on(PROC_startDriveFirmwareDownload, DriveFirmwareDownload::new, this::startDriveFirmwareDownload);
    array.on(PROC_sendDriveFirmware, DriveFirmwareChunkDescriptor::new, this::sendDriveFirmware);
    array.on(PROC_updateDriveFirmware, this::updateDriveFirmware);
    array.on(PROC_stopDriveFirmwareDownload, () -> {
      if (fwStatus != DRIVE_FW_STATUS_IN_PROGRESS) {
        return invalid();
      }
      fwStatus = DRIVE_FW_STATUS_STOPPED;
      return array.change(PROC_stopDriveFirmwareDownload);
    });
    array.on(PROC_getDriveFirmwareDownloadProgress, () -> new DriveFirmwareStatus(fwStatus));
    registerHosts();
    registerMappings();
    array.on(PROC_enableFeature, FeatureKey::new, arg -> invalid());
    array.on(PROC_disableFeature, Capability::new, arg -> invalid());
  }

  // ---- 14 firmware

  /**
   * Takes a chunk of the download named key: true when it completes the image, false when more
   * is to come, null when it is empty or its offset does not follow on (offset 0 starts again).
   */
  private Boolean chunk(String key, FirmwareUpdateDescriptor d) {
    int done = d.getOffset() == 0 ? 0 : received.getOrDefault(key, 0);
    int now = done + d.getFirmwareChunkImage().length;
    if (d.getOffset() != done || now == done || now > d.getTotalSize()) {
      return null;
    }
    received.put(key, now);
    if (now < d.getTotalSize()) {
      return false;
    }
    received.remove(key);
    return true;
  }

  /** A controller firmware or NVSRAM chunk; a complete image is staged or made current. */
  private ReturnCode loadController(FirmwareUpdateDescriptor d, boolean nvsram) {
    byte[] version = d.getFirmwareVersion();
    Boolean complete = (nvsram ? version.length > 0 && version.length <= NVSRAM_VERSION_LENGTH
        : version.length == VERSION_BYTES) ? chunk(nvsram ? "nvsram" : "controller", d) : null;
    if (complete == null) {
      return invalid();
    }
    if (complete) {
      StagedFirmware image = d.getStagedDownload() ? array.sa.getStagedFirmware() : new StagedFirmware();
      image.setStagedFwValid(true);
      image.setTimeStamp(ArrayState.now());
      if (nvsram) {
        image.setNvsramVersion(version);
      } else {
        image.setFwVersion(version);
        image.setAppVersion(version);
      }
      if (!d.getStagedDownload()) {
        makeCurrent(image);
      }
    }
    return array.change(nvsram ? PROC_loadControllerNVSRAM : PROC_loadControllerFirmware);
  }

  /** The versions that image holds become the array's. */
  private void makeCurrent(StagedFirmware image) {
    SAData data = array.sa.getSaData();
    if (image.getFwVersion() != null) {
      data.setFwVersion(image.getFwVersion());
      data.setAppVersion(image.getAppVersion());
    }
    if (image.getNvsramVersion() != null) {
      data.setNvsramVersion(new String(image.getNvsramVersion(), StandardCharsets.UTF_8));
    }
  }

  /** Activates (makes current) or invalidates what is staged, then clears it. */
  private ReturnCode staged(boolean activate) {
    StagedFirmware staged = array.sa.getStagedFirmware();
    if (!staged.getStagedFwValid()) {
      return invalid();
    }
    if (activate) {
      makeCurrent(staged);
    }
    array.sa.setStagedFirmware(new StagedFirmware());
    return array.change(activate ? PROC_activateStagedControllerFirmware
        : PROC_invalidateStagedControllerFirmware);
  }

  private ReturnCode loadDriveFirmware(DriveFirmwareUpdateDescriptor arg) {
    Drive drive = array.drive(arg.getDriveRef());
    if (drive == null) {
      return noSuchObject();
    }
    byte[] version = arg.getFirmwareUpdateDescriptor().getFirmwareVersion();
    Boolean complete = version.length > 0
        ? chunk(Arrays.toString(arg.getDriveRef().getRefToken()), arg.getFirmwareUpdateDescriptor())
        : null;
    if (complete == null) {
      return invalid();
    }
    if (complete) {
      drive.setSoftwareVersion(new String(version, StandardCharsets.UTF_8));
    }
    return array.change(PROC_loadDriveFirmware);
  }

  private ReturnCode loadESMFirmware(ESMFirmwareUpdateDescriptor arg) {
    if (array.component(arg.getComponentRef()) == null) {
      return noSuchObject();
    }
    if (!same(arg.getComponentRef(), array.components.get(2))
        || chunk("esm", arg.getFirmwareUpdateDescriptor()) == null) {
      return invalid();
    }
    return array.change(PROC_loadESMFirmware);
  }

  /** Starts a download to the drives named; none, or an unknown one, starts nothing (IDLE). */
  private DriveFirmwareStatus startDriveFirmwareDownload(DriveFirmwareDownload arg) {
    List<Drive> named = Arrays.stream(arg.getDriveRefList().getDriveRef()).map(array::drive).toList();
    if (named.isEmpty() || named.contains(null)) {
      return new DriveFirmwareStatus(DRIVE_FW_STATUS_IDLE);
    }
    fwDrives = named;
    fwBytes = 0;
    fwStatus = DRIVE_FW_STATUS_IN_PROGRESS;
    array.change(PROC_startDriveFirmwareDownload);
    return new DriveFirmwareStatus(fwStatus);
  }

  private ReturnCode sendDriveFirmware(DriveFirmwareChunkDescriptor arg) {
    byte[] image = arg.getFirmwareChunkImage();
    if (fwStatus != DRIVE_FW_STATUS_IN_PROGRESS || arg.getOffset() != fwBytes
        || image.length == 0) {
      return invalid();
    }
    if (fwBytes == 0) {
      fwHeader = Arrays.copyOf(image, Math.min(image.length, VERSION_BYTES));
    }
    fwBytes += image.length;
    return array.change(PROC_sendDriveFirmware);
  }

  /** Finishes the download: each drive's version becomes the image's first bytes. */
  private ReturnCode updateDriveFirmware() {
    if (fwStatus != DRIVE_FW_STATUS_IN_PROGRESS || fwBytes == 0) {
      return invalid();
    }
    for (Drive drive : fwDrives) {
      drive.setSoftwareVersion(new String(fwHeader, StandardCharsets.UTF_8));
    }
    fwStatus = DRIVE_FW_STATUS_COMPLETE;
    return array.change(PROC_updateDriveFirmware);
  }

  // ---- 15 hosts, clusters, host ports

  private Cluster cluster(SYMbolRef ref) {
    return find(array.clusters, Cluster::getClusterRef, ref);
  }

  private Host host(SYMbolRef ref) {
    return find(array.hosts, Host::getHostRef, ref);
  }

  private HostPort hostPort(SYMbolRef ref) {
    return find(array.hostPorts, HostPort::getHostPortRef, ref);
  }

  private <T> ReturnCode rename(int proc, List<T> list, Function<T, SYMbolRef> key,
      Function<T, UserAssignedLabel> label, SYMbolRef ref, UserAssignedLabel text) {
    T item = find(list, key, ref);
    if (item == null) {
      return noSuchObject();
    }
    if (!validLabel(text, labels(list, label))) {
      return invalid();
    }
    label.apply(item).setValue(text.getValue());
    return array.change(proc);
  }

  /** Deletes what ref names in list, after then has removed what depends on it. */
  private <T> ReturnCode delete(int proc, List<T> list, Function<T, SYMbolRef> key, SYMbolRef ref,
      Runnable then) {
    T item = find(list, key, ref);
    if (item == null) {
      return noSuchObject();
    }
    then.run();
    list.remove(item);
    return array.change(proc);
  }

  private <T> ReturnCodeWithRef create(int proc, List<T> list, Function<T, UserAssignedLabel> label,
      UserAssignedLabel text, Supplier<T> make, Function<T, SYMbolRef> key) {
    if (!validLabel(text, labels(list, label))) {
      return withRef(invalid(), null);
    }
    T item = make.get();
    list.add(item);
    return withRef(array.change(proc), key.apply(item));
  }

  private void registerHosts() {
    array.on(PROC_createCluster, UserAssignedLabel::new, arg ->
        create(PROC_createCluster, array.clusters, Cluster::getLabel, arg, () -> {
          Cluster cluster = new Cluster();
          cluster.setClusterRef(array.ref(new ClusterRef()));
          cluster.setLabel(arg);
          return cluster;
        }, Cluster::getClusterRef));
    array.on(PROC_deleteCluster, ClusterRef::new, arg -> delete(PROC_deleteCluster, array.clusters,
        Cluster::getClusterRef, arg, () -> {
          array.lunMappings.removeIf(m -> same(m.getMapRef(), arg));
          for (Host host : array.hosts) {
            if (same(host.getClusterRef(), arg)) {
              host.setClusterRef(new ClusterRef());
            }
          }
        }));
    array.on(PROC_renameCluster, SYMbolRefWithUAL::new, arg -> rename(PROC_renameCluster, array.clusters,
        Cluster::getClusterRef, Cluster::getLabel, arg.getRef(), arg.getLabel()));

    array.on(PROC_createHost, HostCreationDescriptor::new, arg -> {
      if (cluster(arg.getClusterRef()) == null && !same(arg.getClusterRef(), new SYMbolRef())) {
        return withRef(noSuchObject(), null);
      }
      return create(PROC_createHost, array.hosts, Host::getLabel, arg.getLabel(), () -> {
        Host host = new Host();
        host.setHostRef(array.ref(new HostRef()));
        host.setLabel(arg.getLabel());
        host.setClusterRef(arg.getClusterRef());
        return host;
      }, Host::getHostRef);
    });
    array.on(PROC_deleteHost, HostRef::new, arg -> delete(PROC_deleteHost, array.hosts, Host::getHostRef, arg,
        () -> {
          array.lunMappings.removeIf(m -> same(m.getMapRef(), arg));
          array.hostPorts.removeIf(p -> same(p.getHostRef(), arg));
        }));
    array.on(PROC_renameHost, SYMbolRefWithUAL::new, arg -> rename(PROC_renameHost, array.hosts,
        Host::getHostRef, Host::getLabel, arg.getRef(), arg.getLabel()));
    array.on(PROC_moveHost, SYMbolRefPair::new, arg -> {
      Host host = host(arg.getRef1());
      if (host == null || cluster(arg.getRef2()) == null && !same(arg.getRef2(), new SYMbolRef())) {
        return noSuchObject();
      }
      host.getClusterRef().setRefToken(arg.getRef2().getRefToken());
      return array.change(PROC_moveHost);
    });

    array.on(PROC_createHostPort, HostPortCreationDescriptor::new, arg -> {
      if (host(arg.getHostRef()) == null) {
        return withRef(noSuchObject(), null);
      }
      if (!arg.getLabel().toString().isEmpty()
          && !validLabel(arg.getLabel(), labels(array.hostPorts, HostPort::getLabel))) {
        return withRef(invalid(), null);
      }
      HostPort port = new HostPort();
      port.setHostPortRef(array.ref(new HostPortRef()));
      port.setHostRef(arg.getHostRef());
      port.setHostPortName(arg.getHostPortName());
      port.setLabel(arg.getLabel());
      array.hostPorts.add(port);
      return withRef(array.change(PROC_createHostPort), port.getHostPortRef());
    });
    array.on(PROC_deleteHostPort, HostPortRef::new, arg -> delete(PROC_deleteHostPort, array.hostPorts,
        HostPort::getHostPortRef, arg, () -> { }));
    array.on(PROC_renameHostPort, HostPortRenameDescriptor::new, arg -> rename(PROC_renameHostPort,
        array.hostPorts, HostPort::getHostPortRef, HostPort::getLabel, arg.getHostPortRef(), arg.getLabel()));
    array.on(PROC_moveHostPort, SYMbolRefPair::new, arg -> {
      HostPort port = hostPort(arg.getRef1());
      if (port == null || host(arg.getRef2()) == null) {
        return noSuchObject();
      }
      port.getHostRef().setRefToken(arg.getRef2().getRefToken());
      return array.change(PROC_moveHostPort);
    });
    array.on(PROC_setHostPortType, HostPortTypeUpdateDescriptor::new, arg -> {
      HostPort port = hostPort(arg.getHostPortRef());
      if (port == null) {
        return noSuchObject();
      }
      int index = arg.getHostPortTypeIndex();
      if (index < 0 || index >= array.sa.getHostPortType().length) {
        return invalid();
      }
      port.setHostPortTypeIndex(index);
      return array.change(PROC_setHostPortType);
    });
    array.on(PROC_getUnlabeledHostPorts, () -> {
      UnlabeledHostPorts result = new UnlabeledHostPorts();
      result.setHostPortName(array.hostPorts.stream().filter(p -> p.getLabel().toString().isEmpty())
          .map(HostPort::getHostPortName).toArray(byte[][]::new));
      return result;
    });
  }

  // ---- 15 LUN mappings, SA ports

  /** Whether the lun is in range and no mapping but self gives it to mapRef. */
  private boolean free(SYMbolRef mapRef, int lun, LUNMapping self) {
    if (lun < 0 || lun >= array.sa.getFeatureParameters().getMappableLUNCount()) {
      return false;
    }
    for (LUNMapping m : array.lunMappings) {
      if (m != self && same(m.getMapRef(), mapRef) && m.getLun() == lun) {
        return false;
      }
    }
    return true;
  }

  private void registerMappings() {
    array.on(PROC_createLUNMapping, LUNMappingCreationDescriptor::new, arg -> {
      SYMbolRef mapRef = arg.getMapRef();
      if (!array.anyVolume(arg.getVolumeRef()) || host(mapRef) == null && cluster(mapRef) == null) {
        return withRef(noSuchObject(), null);
      }
      if (!free(mapRef, arg.getLun(), null)) {
        return withRef(invalid(), null);
      }
      LUNMapping mapping = new LUNMapping();
      mapping.setLunMappingRef(array.ref(new LUNMappingRef()));
      mapping.setVolumeRef(arg.getVolumeRef());
      mapping.setMapRef(mapRef);
      mapping.setLun(arg.getLun());
      array.lunMappings.add(mapping);
      return withRef(array.change(PROC_createLUNMapping), mapping.getLunMappingRef());
    });
    array.on(PROC_deleteLUNMapping, LUNMappingRef::new, arg -> delete(PROC_deleteLUNMapping, array.lunMappings,
        LUNMapping::getLunMappingRef, arg, () -> { }));
    array.on(PROC_moveLUNMapping, LUNMappingUpdateDescriptor::new, arg -> {
      LUNMapping mapping = find(array.lunMappings, LUNMapping::getLunMappingRef, arg.getLunMappingRef());
      SYMbolRef mapRef = arg.getMapRef();
      if (mapping == null || host(mapRef) == null && cluster(mapRef) == null) {
        return noSuchObject();
      }
      if (!free(mapRef, arg.getLun(), mapping)) {
        return invalid();
      }
      mapping.setMapRef(mapRef);
      mapping.setLun(arg.getLun());
      return array.change(PROC_moveLUNMapping);
    });
    array.on(PROC_getLUNMappings, SYMbolRef::new, arg -> {
      LUNMappings result = new LUNMappings();
      result.setLunMapping(array.lunMappings.stream().filter(m -> same(m.getMapRef(), arg))
          .toArray(LUNMapping[]::new));
      return result;
    });

    array.on(PROC_createSAPortGroup, UserAssignedLabel::new, arg ->
        create(PROC_createSAPortGroup, array.saPortGroups, SAPortGroup::getLabel, arg, () -> {
          SAPortGroup group = new SAPortGroup();
          group.setSaPortGroupRef(array.ref(new SAPortGroupRef()));
          group.setLabel(arg);
          return group;
        }, SAPortGroup::getSaPortGroupRef));
    array.on(PROC_deleteSAPortGroup, SAPortGroupRef::new, arg -> delete(PROC_deleteSAPortGroup,
        array.saPortGroups, SAPortGroup::getSaPortGroupRef, arg, () -> { }));
    array.on(PROC_getSAPort, SAPortGetDescriptor::new, arg -> {
      if (array.controller(arg.getControllerRef()) == null) {
        return withRef(noSuchObject(), null);
      }
      if (arg.getChannel() < 1 || arg.getChannel() > 2) {
        return withRef(invalid(), null);
      }
      String key = Arrays.toString(arg.getControllerRef().getRefToken()) + "/" + arg.getChannel();
      return withRef(ok(), saPorts.computeIfAbsent(key, k -> array.ref(new SYMbolRef())));
    });
    array.on(PROC_moveSAPort, SYMbolRefPair::new, arg -> {
      SAPortGroup group = find(array.saPortGroups, SAPortGroup::getSaPortGroupRef, arg.getRef2());
      SYMbolRef port = find(List.copyOf(saPorts.values()), p -> p, arg.getRef1());
      if (port == null || group == null) {
        return noSuchObject();
      }
      return array.change(PROC_moveSAPort);
    });
  }
}
