package zaltevo.versioned.jrpc;

/**
 * The call body of an RPC message
 */
public class RPCCallMsg implements XDRType
{
  private int m_RpcVersion;

  private int m_ProgramNo;

  private int m_VersionNo;

  private int m_Procedure;

  private RPCOpaqueAuth m_Credential = new RPCOpaqueAuth();

  private RPCOpaqueAuth m_Verifier = new RPCOpaqueAuth();

  /**
   * Get the RPC protocol version
   */
  public int getRpcVersion()
  {
    return m_RpcVersion;
  }

  /**
   * Set the RPC protocol version
   */
  public void setRpcVersion(int rpcVersion)
  {
    m_RpcVersion = rpcVersion;
  }

  /**
   * Get the program number
   */
  public int getProgramNo()
  {
    return m_ProgramNo;
  }

  /**
   * Set the program number
   */
  public void setProgramNo(int programNo)
  {
    m_ProgramNo = programNo;
  }

  /**
   * Get the program version
   */
  public int getVersionNo()
  {
    return m_VersionNo;
  }

  /**
   * Set the program version
   */
  public void setVersionNo(int versionNo)
  {
    m_VersionNo = versionNo;
  }

  /**
   * Get the procedure number
   */
  public int getProcedure()
  {
    return m_Procedure;
  }

  /**
   * Set the procedure number
   */
  public void setProcedure(int procedure)
  {
    m_Procedure = procedure;
  }

  /**
   * Get the credential of the caller
   */
  public RPCOpaqueAuth getCredential()
  {
    return m_Credential;
  }

  /**
   * Set the credential of the caller
   */
  public void setCredential(RPCOpaqueAuth credential)
  {
    m_Credential = credential;
  }

  /**
   * Get the verifier of the caller
   */
  public RPCOpaqueAuth getVerifier()
  {
    return m_Verifier;
  }

  /**
   * Set the verifier of the caller
   */
  public void setVerifier(RPCOpaqueAuth verifier)
  {
    m_Verifier = verifier;
  }

  /**
   * Write the call body to an XDR stream
   */
  public void xdrEncode(XDROutputStream xdr)
    throws RPCError
  {
    xdr.putInt(m_RpcVersion);
    xdr.putInt(m_ProgramNo);
    xdr.putInt(m_VersionNo);
    xdr.putInt(m_Procedure);
    m_Credential.xdrEncode(xdr);
    m_Verifier.xdrEncode(xdr);
  }

  /**
   * Read the call body from an XDR stream
   */
  public void xdrDecode(XDRInputStream xdr)
    throws RPCError
  {
    m_RpcVersion = xdr.getInt();
    m_ProgramNo = xdr.getInt();
    m_VersionNo = xdr.getInt();
    m_Procedure = xdr.getInt();
    m_Credential.xdrDecode(xdr);
    m_Verifier.xdrDecode(xdr);
  }
}
