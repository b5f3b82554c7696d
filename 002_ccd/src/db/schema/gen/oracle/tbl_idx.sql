-- Acme Confidential
-- OCO Source Materials
-- 5725-E59.
--
-- (c) Copyright Acme Ltd. 2000, 2020 All Rights Reserved.
--
-- The source code for this program is not published or otherwise
-- divested of its trade secrets, irrespective of what has been
-- deposited with the U.S. Copyright Office.


-- ===================================================================
--
-- Table tidx_idx_sch_job_status
--

-- ===================================================================

drop table tidx_idx_sch_job_status cascade constraints;
create table tidx_idx_sch_job_status
( 
    idx_company_id                number not null,
    idx_start_dt                  date,
    idx_total_count               number,
    idx_indexed_count             number,
    idx_status                    number,
    idx_failure_count             number,
    idx_version                   number,
    idx_schedule_start_dt         date,
    idx_last_run_dt               date,
    constraint idx_0_pk
        primary key (idx_company_id)
)  ;


drop synonym idx;
create synonym idx for tidx_idx_sch_job_status;




