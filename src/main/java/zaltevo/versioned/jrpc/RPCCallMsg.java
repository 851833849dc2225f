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

  public int getRpcVersion()
  {
    return m_RpcVersion;
  }

  public void setRpcVersion(int rpcVersion)
  {
    m_RpcVersion = rpcVersion;
  }

  public int getProgramNo()
  {
    return m_ProgramNo;
  }

  public void setProgramNo(int programNo)
  {
    m_ProgramNo = programNo;
  }

  public int getVersionNo()
  {
    return m_VersionNo;
  }

  public void setVersionNo(int versionNo)
  {
    m_VersionNo = versionNo;
  }

  public int getProcedure()
  {
    return m_Procedure;
  }

  public void setProcedure(int procedure)
  {
    m_Procedure = procedure;
  }

  public RPCOpaqueAuth getCredential()
  {
    return m_Credential;
  }

  public void setCredential(RPCOpaqueAuth credential)
  {
    m_Credential = credential;
  }

  public RPCOpaqueAuth getVerifier()
  {
    return m_Verifier;
  }

  public void setVerifier(RPCOpaqueAuth verifier)
  {
    m_Verifier = verifier;
  }

  public void xdrEncode(XDROutputStream xdr) throws RPCError
  {
    xdr.putInt(m_RpcVersion);
    xdr.putInt(m_ProgramNo);
    xdr.putInt(m_VersionNo);
    xdr.putInt(m_Procedure);
    m_Credential.xdrEncode(xdr);
    m_Verifier.xdrEncode(xdr);
  }

  public void xdrDecode(XDRInputStream xdr) throws RPCError
  {
    m_RpcVersion = xdr.getInt();
    m_ProgramNo = xdr.getInt();
    m_VersionNo = xdr.getInt();
    m_Procedure = xdr.getInt();
    m_Credential.xdrDecode(xdr);
    m_Verifier.xdrDecode(xdr);
  }
}
