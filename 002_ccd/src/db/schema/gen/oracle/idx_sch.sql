-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


drop index isch_scc_0;
create index isch_scc_0 on tsch_scc_completedschedules (
        scc_schedule_id
)  NOLOGGING;

drop index isch_scc_1;
create index isch_scc_1 on tsch_scc_completedschedules (
        scc_schedule_index
)  NOLOGGING;

drop index isch_scc_2;
create index isch_scc_2 on tsch_scc_completedschedules (
        scc_start_time,
        scc_completion_time,
        scc_user_id,
        scc_company_id
)  NOLOGGING;

drop index isch_sch_0;
create index isch_sch_0 on tsch_sch_schedule (
        sch_job_id
)  NOLOGGING;

drop index isch_sch_1;
create index isch_sch_1 on tsch_sch_schedule (
        sch_next_running_time,
        sch_enabled
)  NOLOGGING;

drop index isch_scj_0;
create index isch_scj_0 on tsch_scj_job (
        scj_job_id
)  NOLOGGING;

drop index isch_scj_1;
create index isch_scj_1 on tsch_scj_job (
        scj_user_id,
        scj_company_id
)  NOLOGGING;

drop index isch_scp_0;
create index isch_scp_0 on tsch_scp_params (
        scp_job_id
)  NOLOGGING;

drop index isch_ssp_0;
create index isch_ssp_0 on tsch_ssp_schedule_params (
        ssp_schedule_id
)  NOLOGGING;




