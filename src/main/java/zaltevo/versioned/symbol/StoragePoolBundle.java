/*
 * Groups five arrays (clusters, hosts, host ports, LUN mappings and port groups) into one
 * length-prefixed XDR record. Each array is written as a count followed by its elements, in that
 * fixed order. xdrDecode reads them back in the same order and stops at whichever array the
 * record's declared end falls before. Arrays past that end keep their previous values, which for a
 * new bundle is null.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 *
 * StoragePoolBundle holds the objects of storage partitioning.
 *
 *
 * @invisible.member xdrEncode
 * @invisible.member xdrDecode
 */
public class StoragePoolBundle implements XDRType, SYMbolAPIConstants {

  /**
   * Null until set or decoded; encoded as count 0 when null.
   */
  private Cluster[] cluster;

  private Host[] host;

  private HostPort[] hostPort;

  private LUNMapping[] lunMapping;

  private SAPortGroup[] saPortGroup;

  public StoragePoolBundle() {
  }

  /**
   * All five arrays are shared with source, not copied, so element changes show through both
   * bundles.
   */
  public StoragePoolBundle( StoragePoolBundle source) {
    cluster = source.cluster;
    host = source.host;
    hostPort = source.hostPort;
    lunMapping = source.lunMapping;
    saPortGroup = source.saPortGroup;
  }

  public Cluster[] getCluster () {
    return cluster;
  }

  public Host[] getHost () {
    return host;
  }

  public HostPort[] getHostPort () {
    return hostPort;
  }

  public LUNMapping[] getLunMapping () {
    return lunMapping;
  }

  public SAPortGroup[] getSaPortGroup () {
    return saPortGroup;
  }

  public void setCluster ( Cluster[] value) {
    this.cluster = value;
  }

  public void setHost ( Host[] value) {
    this.host = value;
  }

  public void setHostPort ( HostPort[] value) {
    this.hostPort = value;
  }

  public void setLunMapping ( LUNMapping[] value) {
    this.lunMapping = value;
  }

  public void setSaPortGroup ( SAPortGroup[] value) {
    this.saPortGroup = value;
  }

  public void xdrDecode(XDRInputStream xdrIS) throws RPCError {

    // end of this record, measured from just after the length word
    int nextPos = xdrIS.getInt() + xdrIS.getPosition();

    // Each block reads a count, checks it against the bytes remaining, and then decodes that many
    // freshly constructed elements; the blocks differ only in element type and field.
    if ( xdrIS.getPosition() < nextPos) {
      int count = xdrIS.getInt();
      // A negative count, or one larger than the bytes left before nextPos, throws
      // IllegalArgumentException; with 100 bytes left, a count of 101 is refused before the array
      // is allocated.
      if ( count < 0 || count > nextPos - xdrIS.getPosition())
        throw new IllegalArgumentException( "Invalid cluster count: " + count);
      cluster = new Cluster[count];
      for ( int i = 0; i < count; i++) {
        cluster[i] = new Cluster();
        cluster[i].xdrDecode( xdrIS);
      }
    }
    // If the record ended right after the clusters, this and the later blocks are skipped, and
    // host through saPortGroup keep their old values.
    if ( xdrIS.getPosition() < nextPos) {
      int count = xdrIS.getInt();
      if ( count < 0 || count > nextPos - xdrIS.getPosition())
        throw new IllegalArgumentException( "Invalid host count: " + count);
      host = new Host[count];
      for ( int i = 0; i < count; i++) {
        host[i] = new Host();
        host[i].xdrDecode( xdrIS);
      }
    }
    if ( xdrIS.getPosition() < nextPos) {
      int count = xdrIS.getInt();
      if ( count < 0 || count > nextPos - xdrIS.getPosition())
        throw new IllegalArgumentException( "Invalid hostPort count: " + count);
      hostPort = new HostPort[count];
      for ( int i = 0; i < count; i++) {
        hostPort[i] = new HostPort();
        hostPort[i].xdrDecode( xdrIS);
      }
    }
    if ( xdrIS.getPosition() < nextPos) {
      int count = xdrIS.getInt();
      if ( count < 0 || count > nextPos - xdrIS.getPosition())
        throw new IllegalArgumentException( "Invalid lunMapping count: " + count);
      lunMapping = new LUNMapping[count];
      for ( int i = 0; i < count; i++) {
        lunMapping[i] = new LUNMapping();
        lunMapping[i].xdrDecode( xdrIS);
      }
    }
    if ( xdrIS.getPosition() < nextPos) {
      int count = xdrIS.getInt();
      if ( count < 0 || count > nextPos - xdrIS.getPosition())
        throw new IllegalArgumentException( "Invalid saPortGroup count: " + count);
      saPortGroup = new SAPortGroup[count];
      for ( int i = 0; i < count; i++) {
        saPortGroup[i] = new SAPortGroup();
        saPortGroup[i].xdrDecode( xdrIS);
      }
    }

    // Skips any bytes beyond the five arrays, so a longer record still leaves the stream at the
    // next record.
    xdrIS.skip( nextPos - xdrIS.getPosition());
  }

  public void xdrEncode(XDROutputStream xdrOS) throws RPCError {

    int position = xdrOS.prepareLength();

    // A null array is written as count 0 with no elements, so after a round trip it decodes as an
    // empty array, not null.
    int clusterCount = ( cluster == null) ? 0 : cluster.length;
    xdrOS.putInt( clusterCount);
    for ( int i = 0; i < clusterCount; i++)
      cluster[i].xdrEncode( xdrOS);
    int hostCount = ( host == null) ? 0 : host.length;
    xdrOS.putInt( hostCount);
    for ( int i = 0; i < hostCount; i++)
      host[i].xdrEncode( xdrOS);
    int hostPortCount = ( hostPort == null) ? 0 : hostPort.length;
    xdrOS.putInt( hostPortCount);
    for ( int i = 0; i < hostPortCount; i++)
      hostPort[i].xdrEncode( xdrOS);
    int lunMappingCount = ( lunMapping == null) ? 0 : lunMapping.length;
    xdrOS.putInt( lunMappingCount);
    for ( int i = 0; i < lunMappingCount; i++)
      lunMapping[i].xdrEncode( xdrOS);
    int saPortGroupCount = ( saPortGroup == null) ? 0 : saPortGroup.length;
    xdrOS.putInt( saPortGroupCount);
    for ( int i = 0; i < saPortGroupCount; i++)
      saPortGroup[i].xdrEncode( xdrOS);

    // The position from prepareLength is passed back here once all five arrays are written.
    xdrOS.setLength( position);
  }
}
