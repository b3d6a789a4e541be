import com.hp.vse.model.*;

/**
 * Builds a small tree of containers and workloads, rolls up its utilization, gives a container
 * trial licences and round-trips one licence through its attribute string.
 */
public class ModelExample
{
    public static void main(String[] args) throws Exception
    {
        // One nPar holding two vPars, each running its whole-OS workload.
        VsWorkload nparWorkload = new VsWorkload(Long.valueOf(1),
            new VsWorkloadDescriptor("vcm-xxx", VsContainer_t.VCM_WORKLOAD, VsWorkload_t.WHOLE_OS));
        VsTreeNode root = new VsTreeNode(
            new VsAssociation(new VsContainer("npar1", VsContainer_t.NPAR), nparWorkload));
        float[] cpu = {40f, 70f};
        int[] lan = {100, 250};
        for (int i = 0; i < 2; i++)
        {
            String host = "vpar" + (i + 1);
            VsWorkloadDescriptor descriptor =
                new VsWorkloadDescriptor("vcm-xxx", VsContainer_t.VCM_WORKLOAD, VsWorkload_t.WHOLE_OS);
            descriptor.setHostname(host);
            VsWorkload workload = new VsWorkload(Long.valueOf(i + 2), descriptor);
            ((VsMutableAttribute) workload.getAttribute(VsWorkloadAttribute_t.CPU)).setValue(Float.valueOf(cpu[i]));
            ((VsMutableAttribute) workload.getAttribute(VsWorkloadAttribute_t.LAN)).setValue(Integer.valueOf(lan[i]));
            workload.setDataReady(true);
            root.add(new VsTreeNode(new VsAssociation(new VsContainer(host, VsContainer_t.VPAR), workload)));
        }
        VsCompositeAttributeSet utilization = root.getUtilization();
        System.out.println("CPU (average of the vPars): " + utilization.getAttribute(VsWorkloadAttribute_t.CPU).getAsFloat());
        System.out.println("Lan (sum of the vPars): " + utilization.getAttribute(VsWorkloadAttribute_t.LAN).getAsInt());

        // Trial licences for a Linux server.
        VsContainer server = new VsContainer("linux1", VsContainer_t.SERVER);
        server.getLicenseAttributeSet().newTrialLicense(server.getName(), "Linux");
        System.out.println("Fully licensed: " + server.isFullyLicensed());
        System.out.println("Licensed for VCM: " + server.isLicensedFor(VsLicenseAttribute_t.VCM_LICENSE));

        // A licence to its attribute string and back.
        VsLicense license = server.getLicenseAttributeSet().getLicenseForProduct(VsLicenseAttribute_t.CP_LICENSE);
        String attribute = license.toString();
        System.out.println("Licence attribute: " + attribute);
        System.out.println("Read back:         " + VsLicense.fromHPSIMAttribute(server.getName(), attribute));
    }
}
