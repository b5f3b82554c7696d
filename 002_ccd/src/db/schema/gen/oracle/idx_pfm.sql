-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index ipfm_ppi_0;
create index ipfm_ppi_0 on tpfm_ppi_profile_info (
        ppi_profile_name,
        ppi_company_id
)  NOLOGGING;

drop index ipfm_ppi_1;
create index ipfm_ppi_1 on tpfm_ppi_profile_info (
        ppi_start_time,
        ppi_company_id,
        ppi_profile_id,
        ppi_profile_name,
        ppi_user_id
)  NOLOGGING;

drop index ipfm_ppr_0;
create index ipfm_ppr_0 on tpfm_ppr_profile (
        ppr_profile_id,
        ppr_name,
        ppr_depth
)  NOLOGGING;

drop index ipfm_psd_0;
create index ipfm_psd_0 on tpfm_psd_schedule_detail (
        psd_schedule_index
)  NOLOGGING;

drop index ipfm_psi_0;
create index ipfm_psi_0 on tpfm_psi_profile_schedule_info (
        psi_profile_id,
        psi_schedule_index
)  NOLOGGING;

drop index ipfm_psi_1;
create index ipfm_psi_1 on tpfm_psi_profile_schedule_info (
        psi_schedule_index
)  NOLOGGING;




